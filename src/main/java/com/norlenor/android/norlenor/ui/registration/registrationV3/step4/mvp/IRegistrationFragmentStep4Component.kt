/*
 * Dagger singleton component that hands out the step-four presenter supplied by
 * RegistrationFragmentStep4Module.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationFragmentStep4Module::class])
interface IRegistrationFragmentStep4Component {

    @Singleton
    fun getPresenter(): IRegistrationFragmentStep4Presenter
}
