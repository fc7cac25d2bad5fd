@file:JvmName("OtpConfirmationPresenterKt")

package com.norlenor.android.norlenor.ui.otp.mvp

// минимальный реальный интервал для повторной отправки ОТП-кода
private const val MIN_OTP_RESEND_INTERVAL_SEC = 60L
