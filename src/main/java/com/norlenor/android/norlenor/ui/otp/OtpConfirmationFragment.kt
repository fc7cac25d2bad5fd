package com.norlenor.android.norlenor.ui.otp

/**
 * These are argument bundle keys. Renaming them breaks reading any arguments stored under the old
 * names.
 */
private const val OTP_CONFIRMATION_TYPE = "OTP_CONFIRMATION_TYPE"
private const val OTP_CONFIRMATION_SUBJECT = "OTP_CONFIRMATION_SUBJECT"
private const val OTP_CONFIRMATION_AUTO_SEND = "OTP_CONFIRMATION_AUTO_SEND"
