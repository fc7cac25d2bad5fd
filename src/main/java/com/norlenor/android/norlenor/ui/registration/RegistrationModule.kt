/*
 * Dagger module that provides the registration presenter, always returning the same instance held
 * in the companion object.
 */
package com.norlenor.android.norlenor.ui.registration

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RegistrationModule {


    companion object {
        /**
         * Created once, when the class is first loaded, and shared by every module instance and
         * every component built with one.
         */
        private val presenter = RegistrationFragmentPresenter()
    }

    @Provides
    @Singleton
    fun providePresenter(): IRegistrationFragmentPresenter {
        return presenter
    }
}
