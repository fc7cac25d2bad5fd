/*
 * Response status strings that OtpConfirmationModel treats as success for sending and confirming.
 */
@file:JvmName("OtpConfirmationModelKt")

package com.norlenor.android.norlenor.ui.otp.mvp

internal const val requestCodeSuccessStatus = "2"

internal val confirmEmailSuccessStatus = "1"
