/*
 * Pairs text with expandTagValue, and both are defaulted, so the no-argument constructor works.
 */
package com.norlenor.android.norlenor.dataClasses.payments

data class PaymentsDescriptionData (
    val textValue: String = "",
    val expandTagValue: Long = 0L,
        )
