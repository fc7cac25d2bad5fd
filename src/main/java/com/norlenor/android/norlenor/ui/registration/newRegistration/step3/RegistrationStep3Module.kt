/*
 * Provides the presenter held in a companion object, so every component built from this module
 * returns that same presenter instance.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RegistrationStep3Module {
    companion object {
        private val presenter = RegistrationStep3FragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IRegistrationStep3FragmentPresenter {
        return presenter
    }
}
