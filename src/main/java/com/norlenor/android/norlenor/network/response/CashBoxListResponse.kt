/*
 * Wraps the cash box item list and a domain string.
 */
package com.norlenor.android.norlenor.network.response

data class CashBoxListResponse(val list: List<CashBoxItem>, val domain: String) : ErrorDataResponse()
