/*
 * Supplies the step-three presenter to Dagger under its interface type, so injected views get this
 * presenter through IRegistrationStep3FragmentPresenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationStep3FragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RegistrationStep3Module {

    companion object {
        /**
         * This is kept in the companion object, so every module instance and every provide call
         * hand out this one presenter object.
         */
        private val presenter: RegistrationStep3FragmentPresenter = RegistrationStep3FragmentPresenter()
    }

    @Provides
    @Singleton
    fun providePresenter(): IRegistrationStep3FragmentPresenter = presenter
}
