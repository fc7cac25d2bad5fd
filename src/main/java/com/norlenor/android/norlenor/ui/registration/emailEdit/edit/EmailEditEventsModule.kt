/*
 * Binds the analytics tracker interface to EmailEditEventsTrackerImpl, so the fragment's injected
 * IEmailEditEventsTracker logs through AnalyticsEventsLogger.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.IEmailEditEventsTracker
import dagger.Binds
import dagger.Module

@Module
interface EmailEditEventsModule {

    //Tracker
    @Binds
    fun bindEventsTracker(
        eventsTracker: EmailEditEventsTrackerImpl
    ): IEmailEditEventsTracker
}
