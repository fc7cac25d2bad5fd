/*
 * Turns each button click into one analytics event through AnalyticsEventsLogger, tagged with the
 * screen parameter set to "main". Both methods build a fresh one-entry map and differ only in the
 * event name taken from PopularEvents.
 */
package com.norlenor.android.norlenor.ui.popular.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import javax.inject.Inject

/**
 * Built by constructor injection; PopularBindsTrackerModule hands it out as IPopularEventTracker.
 */
class PopularEventTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
): IPopularEventTracker {
    override fun onAuthButtonClick() {
        val map = hashMapOf(
            PopularEventParams.POPULAR_SCREEN_PARAM to "main"
        )

        analyticsEventsManager.logAnalyticsEvent(
            params = map,
            eventName = PopularEvents.ON_SIGN_IN_BUTTON_CLICK
        )
    }

    override fun onRegistrationButtonClick() {
        val map = hashMapOf(
            PopularEventParams.POPULAR_SCREEN_PARAM to "main"
        )

        analyticsEventsManager.logAnalyticsEvent(
            params = map,
            eventName = PopularEvents.ON_REGISTRATION_BUTTON_CLICK
        )
    }
}
