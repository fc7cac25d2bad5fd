/*
 * Dagger module that binds IRegistrationStep4EventsTracker to RegistrationStep4EventsTracker, so
 * any component that includes this module injects that class wherever the interface is requested.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.base

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker
import dagger.Binds
import dagger.Module

@Module
interface AccountVerificationEventsModule {

    @Binds
    fun bindEventsTracker(model: RegistrationStep4EventsTracker): IRegistrationStep4EventsTracker

}
