/*
 * Forwards confirmation screen events to the email-edit events tracker when the mode is
 * EMAIL_CONFIRMATION. In PHONE_CONFIRMATION mode every method throws NotImplementedError. For
 * email, the retry, code submission, re-request and success button events record nothing. Any
 * other mode value falls to else and does nothing.
 */
package com.norlenor.android.norlenor.ui.otp.analytics

import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode.EMAIL_CONFIRMATION
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode.PHONE_CONFIRMATION
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.IEmailEditConfirmationEventsTracker
import javax.inject.Inject

/**
 * One tracker serves all of the email events.
 */
class OtpConfirmationAnalytics @Inject constructor(
    private val eventsTracker: IEmailEditConfirmationEventsTracker
) : IOtpConfirmationAnalytics {
    
    override fun onPageOpen(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        EMAIL_CONFIRMATION -> eventsTracker.openPage()
        else -> Unit
    }
    
    override fun onGenericError(otpMode: OtpMode, message: String?) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        // Generic errors and input errors go through the same tracker call, and a null message is
        // sent as an empty string.
        EMAIL_CONFIRMATION -> eventsTracker.recordEnterCodeError(message.orEmpty())
        else -> Unit
    }
    
    override fun onInputError(otpMode: OtpMode, message: String?) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        EMAIL_CONFIRMATION -> eventsTracker.recordEnterCodeError(message.orEmpty())
        else -> Unit
    }
    
    /**
     * Only phone mode reacts, by throwing; retries are not tracked for email.
     */
    override fun onErrorRetry(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        else -> Unit
    }
    
    override fun onSuccess(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        // The success block is reported with a null argument.
        EMAIL_CONFIRMATION -> eventsTracker.showSuccessConformationBlock(null)
        else -> Unit
    }
    
    override fun onSubmitCode(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        else -> Unit
    }
    
    override fun onReRequestCode(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        else -> Unit
    }
    
    override fun onChangeSubject(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        // null.orEmpty() always yields an empty string, so no email is passed.
        EMAIL_CONFIRMATION -> eventsTracker.clickChangeEmail(null.orEmpty())
        else -> Unit
    }
    
    override fun onTechSupport(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        EMAIL_CONFIRMATION -> eventsTracker.clickTechSupport()
        else -> Unit
    }
    
    override fun onSuccessCta(otpMode: OtpMode) = when (otpMode) {
        PHONE_CONFIRMATION -> throwNotImplemented()
        else -> Unit
    }
    
    /**
     * Typed Nothing so it fits any when branch, whatever the method returns; every call throws
     * NotImplementedError with the fixed message.
     */
    private fun throwNotImplemented(): Nothing =
        throw NotImplementedError("Пока отсутствует в RU-сегменте")
}
