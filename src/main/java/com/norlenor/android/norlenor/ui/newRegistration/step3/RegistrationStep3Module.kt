/*
 * Dagger module that holds one presenter in a companion object, so every injection receives that
 * same instance.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RegistrationStep3Module {
    companion object {
        private val presenter = RegistrationStep3FragmentPresenter()
    }

    @Provides @Singleton
    fun providePresenter(): IRegistrationStep3FragmentPresenter = presenter

}
