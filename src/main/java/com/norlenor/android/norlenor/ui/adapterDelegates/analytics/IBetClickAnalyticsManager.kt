/*
 * Contract for sending one bet click, described by BetClickAnalyticsData, to analytics.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

interface IBetClickAnalyticsManager {

    fun logBetClickEvent(analyticsData: BetClickAnalyticsData)

}
