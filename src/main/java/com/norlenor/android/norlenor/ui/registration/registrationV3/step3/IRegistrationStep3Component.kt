/*
 * Dagger component that supplies the step 3 screen presenter from RegistrationStep3Module, scoped
 * so that one component instance returns one presenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep3Module::class])
interface IRegistrationStep3Component {
    @get:Singleton
    val presenter: IRegistrationStep3FragmentPresenter
}
