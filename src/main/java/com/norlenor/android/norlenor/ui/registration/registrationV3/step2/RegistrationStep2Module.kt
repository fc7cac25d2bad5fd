/*
 * Dagger module that supplies the step-2 presenter under its interface type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.IRegistrationStep2FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.RegistrationStep2FragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RegistrationStep2Module {

    companion object {
        /**
         * Because the presenter sits in the companion object, it is created once per process and
         * every module instance hands out that same object.
         */
        private val presenter = RegistrationStep2FragmentPresenter()
    }

    @Provides
    @Singleton
    fun providePresenter(): IRegistrationStep2FragmentPresenter {
        return presenter
    }

}
