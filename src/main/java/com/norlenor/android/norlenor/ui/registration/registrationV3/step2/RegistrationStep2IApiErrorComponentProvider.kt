/*
 * The error fragment looks this up on its application during onAttach to obtain its subcomponent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

interface RegistrationStep2IApiErrorComponentProvider {
    fun provideRegistrationStep2IApiErrorComponent(): RegistrationStep2ScreenIApiErrorComponent
}
