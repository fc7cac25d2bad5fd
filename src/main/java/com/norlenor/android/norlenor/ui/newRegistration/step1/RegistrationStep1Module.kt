/*
 * Dagger module whose companion object holds one presenter instance, so every providePresenter
 * call returns that same object.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RegistrationStep1Module {
    companion object {
        private val presenter = RegistrationStep1FragmentPresenter()
    }

    @Provides
    @Singleton
    fun providePresenter(): IRegistrationStep1FragmentPresenter {
        return presenter
    }
}
