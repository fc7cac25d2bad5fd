/*
 * Dagger component that builds the step-2 screen presenter from RegistrationStep2Module, with
 * Singleton scope held per component instance.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep2Module::class])
interface IRegistrationStep2Component {
    @Singleton
    fun getPresenter(): IRegistrationStep2FragmentPresenter
}
