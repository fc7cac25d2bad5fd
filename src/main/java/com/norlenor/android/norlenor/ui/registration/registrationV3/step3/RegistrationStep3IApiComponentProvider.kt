/*
 * Exposes a way to obtain the step-3 Dagger subcomponent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

interface RegistrationStep3IApiComponentProvider {

    fun provideRegistrationStep3IApiComponent(): RegistrationStep3IApiComponent
}
