/*
 * Dagger module binding the fragment's interfaces to implementations: requests for IPinCodeManager
 * receive PinCodeManagerImplementation, and requests for IPinAndBioFragmentEventsTracker receive
 * PinAndBioFragmentEventsTrackerImpl. With @Binds no provider body is written, so Dagger must be
 * able to build each implementation itself.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di

import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.IPinAndBioFragmentEventsTracker
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsTrackerImpl
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.base.IPinCodeManager
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.implementation.PinCodeManagerImplementation
import dagger.Binds
import dagger.Module

@Module
interface PinAndBioAuthorizationFragmentModule {
    @Binds
    fun bindManager(manager: PinCodeManagerImplementation) : IPinCodeManager

    @Binds
    fun bindEventsTracker(eventsTracker: PinAndBioFragmentEventsTrackerImpl) : IPinAndBioFragmentEventsTracker
}
