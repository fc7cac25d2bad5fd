/*
 * Logs tap-content analytics for the sorting and filtering choices in the live settings filter.
 * Each function returns without logging when analytics is null; otherwise it builds a one-entry
 * map keyed by the item's name and hands it to logTapContentEvent.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.analytics

import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.google.firebase.analytics.FirebaseAnalytics

fun sendAnalyticsEventAppliedSortingByPopularity(
    firebaseAnalytics: FirebaseAnalytics?
) {
    // A null instance means no event is sent and no error is raised.
    firebaseAnalytics ?: return

    val buttonName = "filter_settings_item_popularity"

    // The sorting events always carry the value "count", so only the key tells them apart.
    val analyticsData: HashMap<String, String> = hashMapOf(
        Pair(buttonName, "count")
    )

    logTapContentEvent(firebaseAnalytics, analyticsData)
}


fun sendAnalyticsEventAppliedSortingByStartTime(
    firebaseAnalytics: FirebaseAnalytics?
) {
    firebaseAnalytics ?: return

    val buttonName = "filter_settings_item_start_time"

    val analyticsData: HashMap<String, String> = hashMapOf(
        Pair(buttonName, "count")
    )

    logTapContentEvent(firebaseAnalytics, analyticsData)
}


fun sendAnalyticsEventAppliedSortingByAlphabetic(
    firebaseAnalytics: FirebaseAnalytics?
) {
    firebaseAnalytics ?: return

    val buttonName = "filter_settings_item_alphabetic"

    val analyticsData: HashMap<String, String> = hashMapOf(
        Pair(buttonName, "count")
    )

    logTapContentEvent(firebaseAnalytics, analyticsData)
}


fun sendAnalyticsEventAppliedFilteringByBroadcasting(
    firebaseAnalytics: FirebaseAnalytics?,
    isChecked: Boolean
) {
    firebaseAnalytics ?: return

    val buttonName = "filter_settings_item_only_broadcasts"

    // The value records the toggle as the string "true" or "false".
    val analyticsData: HashMap<String, String> = hashMapOf(
        Pair(buttonName, isChecked.toString())
    )

    logTapContentEvent(firebaseAnalytics, analyticsData)

}
