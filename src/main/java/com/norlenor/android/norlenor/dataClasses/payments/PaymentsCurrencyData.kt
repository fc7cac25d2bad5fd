/*
 * Holds text, a read-only selected flag and a tag, so changing the selection needs copy().
 */
package com.norlenor.android.norlenor.dataClasses.payments

data class PaymentsCurrencyData(
    val textValue: String = "",
    val isSelected: Boolean = false,
    val tagValue: Long = 0L,
)
