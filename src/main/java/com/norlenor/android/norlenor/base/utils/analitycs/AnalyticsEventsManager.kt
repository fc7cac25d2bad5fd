/*
 * Sends analytics through the shared mFirebaseAnalytics instance from NavigationDrawerActivity:
 * events with their parameters copied as strings, and user properties.
 */
package com.norlenor.android.norlenor.base.utils.analitycs

import android.os.Bundle

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity.Companion.mFirebaseAnalytics

object AnalyticsEventsManager : AnalyticsEventsLogger {

    override fun logAnalyticsEvent(eventParamsMap: Map<out String?, Any?>, eventName: String){

        val eventParams  = Bundle()
        // Each value is stored with putString via toString, so numbers and booleans arrive as text
        // and a null value is stored as a null string.
        for (mapItem in eventParamsMap){
            eventParams.putString(mapItem.key, mapItem.value?.toString())
        }

        // The ?. call skips logging while the shared instance is null, so such events are dropped
        // rather than queued.
        mFirebaseAnalytics?.logEvent(eventName, eventParams)

    }

    /** Each entry becomes a user property; a null value clears it. */
    override fun setUserProperties(params: Map<out String?, Any?>) {
        for ((name, value) in params) {
            if (name != null) mFirebaseAnalytics?.setUserProperty(name, value?.toString())
        }
    }

}
