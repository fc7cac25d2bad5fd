/*
 * Holds a currency's ISO name and two symbol codes, any of which may be null.
 */
package com.norlenor.android.norlenor.network.response

data class CurrencyResponse(
    val iso_name: String?,
    val symb_code: String?,
    val symb_utf: String?
)
