/*
 * Implements the contact-edit analytics callbacks that the presenter invokes on page open, Next
 * and Back, each taking the current OTP mode, with an injected AnalyticsEventsLogger.
 */
package com.norlenor.android.norlenor.ui.otp.edit.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import javax.inject.Inject

class ContactInfoEditAnalytics @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
): IContactInfoEditAnalytics {

    override fun onPageOpen(otpMode: OtpMode) {

    }

    override fun onNext(otpMode: OtpMode) {

    }

    override fun onBack(otpMode: OtpMode) {

    }

}
