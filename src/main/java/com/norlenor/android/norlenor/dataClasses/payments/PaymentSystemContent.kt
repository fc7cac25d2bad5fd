/*
 * Holds nullable string values for one payment system entry; comValue defaults to "0",
 * expandTagValue to 0L, and every other field to null.
 */
package com.norlenor.android.norlenor.dataClasses.payments

data class PaymentSystemContent (
    val namePSValue: String? = null,
    val iconValue: String? = null,
    val nameCrsValue: String? = null,
    val comValue: String? = "0",
    val minValue: String? = null,
    val maxValue: String? = null,
    val upToValue: String? = null,
    val expandTagValue: Long? = 0L,
)
