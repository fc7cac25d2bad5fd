/*
 * Dagger module that serves RegistrationStep4EventsTracker wherever
 * IRegistrationStep4EventsTracker is requested in a graph that includes it, as
 * PersonalDataComponent does.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker
import dagger.Binds
import dagger.Module

@Module
interface AccountVerificationEventsModule {

    @Binds
    fun  bindEventsTracker (model: RegistrationStep4EventsTracker):
            IRegistrationStep4EventsTracker
}
