/*
 * Declares the Dagger component that builds the registration step 2 presenter from
 * RegistrationStep2Module, scoped so each component instance returns one shared presenter.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2

import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep2Module::class])
interface IRegistrationStep2Component {

    @Singleton
    fun getPresenter(): IRegistrationStep2FragmentPresenter

}
