/*
 * Dagger module that hands out the step-one presenter held in its companion object, so every
 * component built from it gets that same instance.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RegistrationStep1Module {
    companion object {
        /**
         * Created once when the class is initialised, so the presenter keeps its view and
         * subscriptions even when components are rebuilt.
         */
        private val presenter = RegistrationStep1FragmentPresenter()
    }

    @Singleton
    @Provides
    fun providePresenter(): IRegistrationStep1FragmentPresenter = presenter
}
