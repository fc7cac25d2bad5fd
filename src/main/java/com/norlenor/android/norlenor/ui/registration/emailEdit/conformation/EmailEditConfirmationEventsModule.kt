/*
 * Binds EmailEditConfirmationEventsTrackerImpl to IEmailEditConfirmationEventsTracker, so the
 * fragment's injected eventsTracker field receives that implementation.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.EmailEditConfirmationEventsTrackerImpl
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.IEmailEditConfirmationEventsTracker
import dagger.Binds
import dagger.Module

@Module
interface EmailEditConfirmationEventsModule {
    @Binds
    fun bindEventsTracker(eventsTracker: EmailEditConfirmationEventsTrackerImpl): IEmailEditConfirmationEventsTracker
}
