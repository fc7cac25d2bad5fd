/*
 * Wraps one non-null header name, which has no default, so every caller must supply it.
 */
package com.norlenor.android.norlenor.dataClasses.payments

data class PaymentSystemsHeader(
    val paymentSystemHeaderName: String,
)
