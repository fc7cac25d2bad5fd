/*
 * Logs popular screen button taps through AnalyticsEventsLogger. Each event gets a newly built
 * parameter map whose screen key holds main.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.popularRedesign.events.PopularEventParams.POPULAR_SCREEN_PARAM

import javax.inject.Inject

class PopularEventTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : IPopularEventTracker {

    override fun onAuthButtonClick() {
        // Both handlers send this same single parameter and differ only in the event name taken
        // from PopularEvents.
        val params = hashMapOf(
            POPULAR_SCREEN_PARAM to "main"
        )
        analyticsEventsManager.logAnalyticsEvent(
            params = params,
            eventName = PopularEvents.ON_SIGN_IN_BUTTON_CLICK
        )
    }

    override fun onRegistrationButtonClick() {
        val params = hashMapOf(
            POPULAR_SCREEN_PARAM to "main"
        )
        analyticsEventsManager.logAnalyticsEvent(
            params = params,
            eventName = PopularEvents.ON_REGISTRATION_BUTTON_CLICK
        )
    }
}
