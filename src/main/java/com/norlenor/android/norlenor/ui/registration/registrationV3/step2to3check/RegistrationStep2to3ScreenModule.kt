/*
 * Dagger module that binds the presenter interface to RegistrationStep2to3FragmentPresenter. The
 * provider is unscoped, so each request builds a new presenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.IRegistrationStep2to3FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.RegistrationStep2to3FragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class RegistrationStep2to3ScreenModule {
    @Provides
    fun providePresenter(): IRegistrationStep2to3FragmentPresenter = RegistrationStep2to3FragmentPresenter()
}
