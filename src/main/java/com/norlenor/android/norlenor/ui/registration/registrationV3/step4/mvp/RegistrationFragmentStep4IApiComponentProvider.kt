/*
 * Lets any implementing object hand out the step-four Dagger subcomponent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

interface RegistrationFragmentStep4IApiComponentProvider {
    fun provideRegistrationFragmentStep4IApiComponent(): IRegistrationFragmentStep4IApiComponent
}
