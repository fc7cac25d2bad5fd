package com.norlenor.android.norlenor.network.response.loyaltyProgram

/**
 * The property names are the JSON keys, so renaming any of them breaks parsing.
 */
data class FAQTextItem (
    val order: Int?,
    val title: String?,
    val msgs: List<String>?,
)
