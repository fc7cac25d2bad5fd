/*
 * Binds the error screen's tracker interface to its implementation, which fills the fragment's
 * @Inject eventTracker field when the error subcomponent injects it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiErrorEventsTrackerImpl

import dagger.Binds
import dagger.Module

@Module()
interface RegistrationStep2ScreenIApiErrorModule {
    @Binds
    fun bindsRegistrationStep2IApiErrorEventsTrackerToRegistrationStep2IApiErrorEventsTrackerImpl(
        eventTracker: RegistrationStep2IApiErrorEventsTrackerImpl
    ): RegistrationStep2IApiErrorEventsTracker
}
