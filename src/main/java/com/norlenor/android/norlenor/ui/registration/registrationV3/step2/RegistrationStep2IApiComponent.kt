/*
 * Dagger subcomponent, created by a no-argument factory, that injects
 * RegistrationFragmentStep2IApi using the bindings of RegistrationStep2IApiModule.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import dagger.Subcomponent

@Subcomponent(
    modules = [RegistrationStep2IApiModule::class]
)
interface RegistrationStep2IApiComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): RegistrationStep2IApiComponent
    }

    fun inject(fragment: RegistrationFragmentStep2IApi)
}
