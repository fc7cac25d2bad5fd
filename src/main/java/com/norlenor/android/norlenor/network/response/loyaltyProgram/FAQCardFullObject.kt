package com.norlenor.android.norlenor.network.response.loyaltyProgram

import com.google.gson.annotations.SerializedName

/**
 * order and title have no SerializedName, so renaming them changes their JSON keys.
 */
data class FAQCardFullObject(
    val order: Int?,
    val title: String?,
    @SerializedName("cardlist")
    val cardsItems: List<StatusItemResponse>?,
)
