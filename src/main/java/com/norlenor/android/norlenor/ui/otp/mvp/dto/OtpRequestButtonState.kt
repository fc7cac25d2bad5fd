/*
 * Request-code button states: hidden, counting down from a given number of seconds with a text
 * resource, or visible.
 */
package com.norlenor.android.norlenor.ui.otp.mvp.dto

import androidx.annotation.StringRes

sealed class OtpRequestButtonState {

    object Hidden : OtpRequestButtonState()

    class CountdownTimer(val countdownSeconds: Long, @StringRes val textResId: Int) : OtpRequestButtonState()

    object Visible : OtpRequestButtonState()
}
