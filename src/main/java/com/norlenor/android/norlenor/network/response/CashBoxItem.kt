/*
 * Names an entry and lists the cities whose locales it holds.
 */
package com.norlenor.android.norlenor.network.response

data class CashBoxItem(
    val name: String,
    val cities: List<CashBoxCity>
)
