/*
 * One tax entry of a bet, with both sums held as strings.
 */
package com.norlenor.android.norlenor.network.response

data class InteractiveBetTax(
        val sum: String?,
        val sum_tax: String?
)
