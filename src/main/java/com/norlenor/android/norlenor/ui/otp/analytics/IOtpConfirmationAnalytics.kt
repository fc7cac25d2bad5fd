/*
 * Declares one analytics hook per screen event, and each hook gets the confirmation mode so
 * implementations can track email and phone flows apart.
 */
package com.norlenor.android.norlenor.ui.otp.analytics

import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode

interface IOtpConfirmationAnalytics {
    
    fun onPageOpen(otpMode: OtpMode)
    fun onGenericError(otpMode: OtpMode, message: String?)
    fun onInputError(otpMode: OtpMode, message: String?)
    fun onErrorRetry(otpMode: OtpMode)
    fun onSuccess(otpMode: OtpMode)
    fun onSubmitCode(otpMode: OtpMode)
    fun onReRequestCode(otpMode: OtpMode)
    fun onChangeSubject(otpMode: OtpMode)
    fun onTechSupport(otpMode: OtpMode)
    fun onSuccessCta(otpMode: OtpMode)
}
