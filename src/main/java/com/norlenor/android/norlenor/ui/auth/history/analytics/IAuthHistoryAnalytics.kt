/*
 * Declares callbacks for page open, back, error with an optional message, and retry.
 */
package com.norlenor.android.norlenor.ui.auth.history.analytics

interface IAuthHistoryAnalytics {

    fun onPageOpen()

    fun onBack()

    fun onGenericError(message: String?)

    fun onErrorRetry()

}
