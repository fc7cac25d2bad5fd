/*
 * One replenishment option with min and max bounds; id and logo_url stay mutable after parsing.
 */
package com.norlenor.android.norlenor.network.response

data class AccountReplenishmentResponse(
    var id: String,
    val desc: String?,
    var logo_url: String?,
    val max: Double?,
    val min: Double?,
    val name: String?,
    val order: Int?,
    val commission_rate: Double? = null
)
