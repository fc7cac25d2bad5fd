/*
 * Records widget subscription changes as analytics user properties rather than as separate events.
 * Each method builds a single-entry map keyed by a WidgetUserProperties constant and passes it to
 * AnalyticsEventsLogger.setUserProperties. The value is the string "1" for a subscribe and "0" for
 * an unsubscribe. The methods share no state, so they can be called in any order.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class WidgetEventTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : IWidgetEventTracker {

    override fun onSubscribeToNewsEvent() {

        // News subscription changes are reported under the email property key.
        val newUserProperties = hashMapOf(
            WidgetUserProperties.SETTINGS_UP_EMAIL_SUBSCR_PROPERTY to "1"
        )
        analyticsEventsManager.setUserProperties(newUserProperties)

    }

    override fun onUnSubscribeFromNewsEvent() {

        val newUserProperties = hashMapOf(
            WidgetUserProperties.SETTINGS_UP_EMAIL_SUBSCR_PROPERTY to "0"
        )
        analyticsEventsManager.setUserProperties(newUserProperties)

    }

    override fun onSubscribeToPushEvent() {

        val newUserProperties = hashMapOf(
            WidgetUserProperties.SETTINGS_UP_PUSH_SUBSCR_PROPERTY to "1"
        )
        analyticsEventsManager.setUserProperties(newUserProperties)

    }

    override fun onUnSubscribeFromPushEvent() {

        val newUserProperties = hashMapOf(
            WidgetUserProperties.SETTINGS_UP_PUSH_SUBSCR_PROPERTY to "0"
        )
        analyticsEventsManager.setUserProperties(newUserProperties)

    }

}
