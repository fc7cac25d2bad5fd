/*
 * Identifies the event, championship and live status behind an event click.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

data class CurrentBetEventClickAnalyticsData(
    val eventId: Long,
    val champId: Long,
    val liveStatus: Int,
)
