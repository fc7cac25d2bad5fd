/*
 * Declares the single source from which the step-1 fragment's Dagger subcomponent is obtained.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

interface RegistrationStep1ComponentIApiProvider {

    fun provideRegistrationStep1IApiComponent(): RegistrationStep1IApiComponent
}
