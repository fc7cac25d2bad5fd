/*
 * Declares one logging call per current-bet user action. The cashout and auto-cashout calls share
 * one data type, and the event-click call takes its own.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

interface ICurrentBetAnalyticsManager {

    fun logGoToLiveClick()

    fun logAddToCartClick()

    fun logCheckCashoutClick()

    fun logCashoutSubmitClickEvent(data: CurrentBetCashoutAnalyticsData)

    fun logCashoutConfirmedEvent(data: CurrentBetCashoutAnalyticsData)

    fun logCashoutCancelEvent(data: CurrentBetCashoutAnalyticsData)

    /**
     * Only manual cashout has an error hook; the auto-cashout calls end at cancel.
     */
    fun logCashoutErrorEvent(data: CurrentBetCashoutAnalyticsData)

    fun logAutoCashoutSubmitClickEvent(data: CurrentBetCashoutAnalyticsData)

    fun logAutoCashoutConfirmedEvent(data: CurrentBetCashoutAnalyticsData)

    fun logAutoCashoutCancelEvent(data: CurrentBetCashoutAnalyticsData)

    fun logGoToEventClick(data: CurrentBetEventClickAnalyticsData)
}
