/*
 * Dagger component that builds this screen's presenter from RegistrationStep2to3ScreenModule. The
 * fragment gets its presenter through the generated DaggerRegistrationStep2to3Component.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.IRegistrationStep2to3FragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Component(modules = [RegistrationStep2to3ScreenModule::class])
interface RegistrationStep2to3Component {
    @Singleton
    fun getPresenter(): IRegistrationStep2to3FragmentPresenter
}
