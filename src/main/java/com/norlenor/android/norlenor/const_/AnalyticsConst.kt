/*
 * Logs Firebase Analytics events from string maps: each helper fixes an event name from
 * CommonAnalytics.EVENTS and hands the map to logEvent, which copies every entry into a Bundle.
 */
package com.norlenor.android.norlenor.const_

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.HashMap

/**
 * Every value is put as a string, and an empty map still logs the event, with no parameters.
 */
fun FirebaseAnalytics.logEvent(map: HashMap<String, String>, eventName: String){
    logEvent(eventName, Bundle().apply {
        map.forEach {
            putString(it.key, it.value)
        }
    })
}

fun FirebaseAnalytics.logTapContentEvent(map: HashMap<String, String>){
    logEvent(map, CommonAnalytics.EVENTS.TAP_CONTENT)
}

// Some screens pass the analytics instance as the first argument.
@JvmName("logTapContentEventOf")
fun logTapContentEvent(analytics: FirebaseAnalytics, map: HashMap<String, String>) = analytics.logTapContentEvent(map)

fun FirebaseAnalytics.logScreenBrowsingEvent(map: HashMap<String, String>){
    logEvent(map, CommonAnalytics.EVENTS.SCREEN_BROWSING)
}
