/*
 * Handles the OTP screen's user actions: requesting and submitting a code, and clicks on the
 * success, retry, change-subject and tech-support buttons.
 */
package com.norlenor.android.norlenor.ui.otp.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IOtpConfirmationPresenter : IPresenter<IOtpConfirmationView, IOtpConfirmationModel> {

    fun onSendConfirmationOtp()

    fun onConfirmOtp(otp: String)

    fun onSuccessCtaClicked()

    fun onErrorRetryClicked()

    fun onChangeSubjectClicked()

    fun onTechSupportClicked()
}
