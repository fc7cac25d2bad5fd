/*
 * Takes an injected AnalyticsEventsLogger and implements the dialog tracker interface, which has
 * no members, so it adds no behaviour of its own.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import javax.inject.Inject

class RegistrationStep1DialogEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : RegistrationStep1DialogEventsTracker {

}
