/*
 * Analytics hooks for the password-change flow: page open, change click, success, and a failure
 * tagged with one of three reasons.
 */
package com.norlenor.android.norlenor.ui.auth.password.analytics

interface IAuthPasswordAnalytics {
    fun onPageOpen()
    fun onChangePasswordClicked()
    fun onPasswordChangeSuccess()
    fun onPasswordChangeFailure(reason: FailureReason)

    enum class FailureReason {
        WRONG_OLD_PASSWORD,
        INVALID_NEW_PASSWORD,
        TECHNICAL_PROBLEM,
    }
}
