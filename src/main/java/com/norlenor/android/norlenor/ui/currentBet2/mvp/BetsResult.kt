/*
 * Models the result of loading bets: two errors with no data, and three cases, two of them errors,
 * that carry bet items in an ArrayList<Any>.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

sealed interface BetsResult {
    object TechnicalWorksOrBlockAppError : BetsResult
    object OldApplicationVersionError : BetsResult
    data class ErrorWithRestartUpdate(val bets: ArrayList<Any>) : BetsResult
    data class ErrorWithContinueUpdate(val bets: ArrayList<Any>) : BetsResult
    data class Success(val bets: ArrayList<Any>) : BetsResult
}
