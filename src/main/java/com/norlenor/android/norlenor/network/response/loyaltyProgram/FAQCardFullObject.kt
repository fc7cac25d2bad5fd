/*
 * Parcelable Gson model for the FAQ card block: an order, a title and a list of status cards.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * order and title have no SerializedName, so Gson reads them from keys with exactly those names,
 * while the card list comes from key cardlist.
 */
@Parcelize
data class FAQCardFullObject(
    val order: Int?,
    val title: String?,
    @SerializedName("cardlist")
    val cardsItems: List<StatusItemResponse>?,
) : Parcelable
