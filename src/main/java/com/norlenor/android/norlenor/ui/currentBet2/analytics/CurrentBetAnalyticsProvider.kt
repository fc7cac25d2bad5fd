/*
 * Holds optional analytics callbacks, so whoever owns it can report event clicks and cashout or
 * auto-cashout steps without depending on the analytics manager. Each log method passes its data
 * to the matching constructor lambda. If that lambda was left at its null default, the method does
 * nothing, so a caller can supply only the callbacks it needs.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

/**
 * Build this with named arguments. All eight parameters default to null, and seven share the same
 * function type, so positional arguments could silently connect a callback to the wrong event.
 */
class CurrentBetAnalyticsProvider(
    private val logEventClickCallback: ((data: CurrentBetEventClickAnalyticsData) -> Unit)? = null,
    private val logCashoutSubmitClickCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null,
    private val logCashoutCancelCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null,
    private val logCashoutConfirmedCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null,
    private val logCashoutErrorCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null,
    private val logAutoCashoutSubmitClickCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null,
    private val logAutoCashoutCancelCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null,
    private val logAutoCashoutConfirmedCallback: ((data: CurrentBetCashoutAnalyticsData) -> Unit)? = null
) {
    fun logEventClick(data: CurrentBetEventClickAnalyticsData) {
        logEventClickCallback?.invoke(data)
    }

    fun logCashoutSubmitClick(data: CurrentBetCashoutAnalyticsData) {
        logCashoutSubmitClickCallback?.invoke(data)
    }

    fun logCashoutCancel(data: CurrentBetCashoutAnalyticsData) {
        logCashoutCancelCallback?.invoke(data)
    }

    fun logCashoutConfirmed(data: CurrentBetCashoutAnalyticsData) {
        logCashoutConfirmedCallback?.invoke(data)
    }

    fun logCashoutError(data: CurrentBetCashoutAnalyticsData) {
        logCashoutErrorCallback?.invoke(data)
    }

    fun logAutoCashoutSubmitClick(data: CurrentBetCashoutAnalyticsData) {
        logAutoCashoutSubmitClickCallback?.invoke(data)
    }

    fun logAutoCashoutCancel(data: CurrentBetCashoutAnalyticsData) {
        logAutoCashoutCancelCallback?.invoke(data)
    }

    fun logAutoCashoutConfirmed(data: CurrentBetCashoutAnalyticsData) {
        logAutoCashoutConfirmedCallback?.invoke(data)
    }
}
