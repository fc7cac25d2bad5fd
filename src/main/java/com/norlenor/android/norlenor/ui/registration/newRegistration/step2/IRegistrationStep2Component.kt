/*
 * Dagger component that builds the step-two registration presenter from RegistrationStep2Module's
 * bindings; the fragment creates one per instance and takes its presenter.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2

import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [RegistrationStep2Module::class])
interface IRegistrationStep2Component {
    @Singleton
    fun getPresenter(): IRegistrationStep2FragmentPresenter
}
