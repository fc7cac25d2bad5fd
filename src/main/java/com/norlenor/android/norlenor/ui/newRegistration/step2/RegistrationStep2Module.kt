/*
 * Dagger module that supplies the registration step 2 presenter through its interface type.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2

import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.IRegistrationStep2FragmentPresenter
import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.RegistrationStep2FragmentPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RegistrationStep2Module {

    companion object {
        /**
         * Because the instance lives in the companion object, every module instance returns the
         * same presenter for the process lifetime, whatever the component's scope.
         */
        private val presenter = RegistrationStep2FragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IRegistrationStep2FragmentPresenter {
        return presenter
    }
}
