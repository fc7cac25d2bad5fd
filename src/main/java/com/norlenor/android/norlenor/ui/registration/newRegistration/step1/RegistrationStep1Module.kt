/*
 * Dagger module that supplies the step-one presenter to IRegistrationStep1Component.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RegistrationStep1Module {

    companion object {
        /**
         * One presenter held in the companion object is shared by every module instance and
         * returned on each provide call.
         */
        private val presenter = RegistrationStep1FragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IRegistrationStep1FragmentPresenter =
        presenter

}
