/*
 * Callbacks the presenter fires on page open, Next and Back, each carrying the OTP mode.
 */
package com.norlenor.android.norlenor.ui.otp.edit.analytics

import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode

interface IContactInfoEditAnalytics {
    fun onPageOpen(otpMode: OtpMode)

    fun onNext(otpMode: OtpMode)

    fun onBack(otpMode: OtpMode)
}
