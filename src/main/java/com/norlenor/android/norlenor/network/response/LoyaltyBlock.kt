/*
 * Carries a loyalty status name and a cashback value, both as nullable strings.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class LoyaltyBlock(
    @SerializedName("stts_name")
    val statusName: String? = null,
    @SerializedName("cashback")
    val cashback: String? = null
)
