/*
 * Provides one presenter instance kept in the companion object, so every component built from this
 * module returns that same presenter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RegistrationFragmentStep4Module {
    @Provides
    @Singleton
    fun providePresenter(): IRegistrationFragmentStep4Presenter {
        return presenter
    }

    companion object {
        private val presenter =
            RegistrationFragmentStep4Presenter()
    }

}
