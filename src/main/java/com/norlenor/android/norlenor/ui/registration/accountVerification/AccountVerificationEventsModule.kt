/*
 * Dagger module for account verification that makes RegistrationStep4EventsTracker the
 * implementation injected wherever IRegistrationStep4EventsTracker is requested.
 */
package com.norlenor.android.norlenor.ui.registration.accountVerification

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker

import dagger.Binds
import dagger.Module

@Module
interface AccountVerificationEventsModule {

    @Binds
    fun bindEventsTracker(model: RegistrationStep4EventsTracker) : IRegistrationStep4EventsTracker

}
