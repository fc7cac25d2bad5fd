/*
 * Carries a bet type, event count, coefficient and an optional, mutable error text for cashout
 * analytics.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

data class CurrentBetCashoutAnalyticsData(
    val betTypeId: String?,
    val eventCount: Int?,
    val coef: Double?,
    var errorText: String? = null,
)
