/*
 * Dagger module for the step-2 presenter. The presenter is held in the companion object, so every
 * module instance and every providePresenter call returns that same object.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2

import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.RegistrationStep2FragmentPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RegistrationStep2Module {

    companion object {
        private val presenter = RegistrationStep2FragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IRegistrationStep2FragmentPresenter {
        return presenter
    }
}
