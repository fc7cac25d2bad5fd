/*
 * Exposes the current bet filter group id and current time name; either may be null.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

interface IBetClickAnalyticsProvider {

    fun getCurrentBetFilterId(): Long?

    fun getCurrentTime(): String?
}
