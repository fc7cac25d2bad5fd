/*
 * Holds a city's cash box locales plus a mutable expanded flag.
 */
package com.norlenor.android.norlenor.network.response

data class CashBoxCity(
    val name: String,
    val pps: List<CashBoxLocale>,
    var isExpandedItems: Boolean = false
)
