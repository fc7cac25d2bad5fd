/*
 * Supplies the step-5 presenter from a companion-held instance created once per process, so every
 * component built from this module, and every fragment using one, receives the same presenter and
 * its state.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5

import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.IRegistrationStep5FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.RegistrationStep5FragmentPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RegistrationStep5Module {

    @Singleton
    @Provides
    fun providePresenter(): IRegistrationStep5FragmentPresenter {
        return presenter
    }

    companion object {
        private val presenter = RegistrationStep5FragmentPresenter()
    }
}
