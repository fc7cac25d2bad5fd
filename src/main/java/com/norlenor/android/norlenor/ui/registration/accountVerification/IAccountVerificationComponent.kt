package com.norlenor.android.norlenor.ui.registration.accountVerification

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4

import dagger.Subcomponent

/**
 * Injects the verification presenter and events tracker into registration step 4.
 */
@Subcomponent
interface IAccountVerificationComponent {
    fun inject(fragment: RegistrationFragmentStep4)

    @Subcomponent.Factory
    interface Factory {
        fun create(): IAccountVerificationComponent
    }
}
