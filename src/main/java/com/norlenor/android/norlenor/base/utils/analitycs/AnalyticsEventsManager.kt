package com.norlenor.android.norlenor.base.utils.analitycs

import android.os.Bundle

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity.Companion.mFirebaseAnalytics

object AnalyticsEventsManager {

    fun logAnalyticsEvent(eventParamsMap: Map<out String?, String?>, eventName: String){

        // Every map entry is copied as a string parameter. If mFirebaseAnalytics is null, nothing
        // is logged.
        val eventParams  = Bundle()
        for (mapItem in eventParamsMap){
            eventParams.putString(mapItem.key, mapItem.value)
        }

        mFirebaseAnalytics?.logEvent(eventName, eventParams)

    }

}
