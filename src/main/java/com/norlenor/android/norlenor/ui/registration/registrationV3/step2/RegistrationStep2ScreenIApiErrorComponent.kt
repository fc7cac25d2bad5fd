/*
 * Dagger subcomponent for the step-two error screen, built by a no-argument factory, that injects
 * RegistrationFragmentStep2ErrorIApi with the tracker binding from its module.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import dagger.Subcomponent

@Subcomponent(
    modules = [RegistrationStep2ScreenIApiErrorModule::class]
)
interface RegistrationStep2ScreenIApiErrorComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): RegistrationStep2ScreenIApiErrorComponent
    }

    fun inject(fragment: RegistrationFragmentStep2ErrorIApi)
}
