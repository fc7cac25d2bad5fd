/*
 * Supplies the step-two subcomponent to code that needs to inject the fragment.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

interface RegistrationStep2IApiComponentProvider {
    fun provideRegistrationStep2IApiComponent(): RegistrationStep2IApiComponent

}
