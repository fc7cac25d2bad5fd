/*
 * Top-level FAQ payload, holding the text entries from faqlist and the card block from cards, and
 * parcelable so it can be passed between Android components.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQResponse(
    @SerializedName("faqlist")
    val faqItems: List<FAQTextItem>?,
    @SerializedName("cards")
    val cardFullObject: FAQCardFullObject?,
):Parcelable
