/*
 * Selects whether the OTP flow confirms a phone number or an email.
 */
package com.norlenor.android.norlenor.ui.otp.mvp.dto

enum class OtpMode {
    PHONE_CONFIRMATION,
    EMAIL_CONFIRMATION,
}
