/*
 * Holds the paging numbers for a promo list; only total is non-nullable.
 */
package com.norlenor.android.norlenor.network.response

data class PromoPager (
    val current: Int?,
    val count: Int?,
    val total: Int
)
