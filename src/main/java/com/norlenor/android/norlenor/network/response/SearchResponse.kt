/*
 * Holds a search result, its count, a per-page count kept as a string, and a message.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a property does not change parsing.
 */
data class SearchResponse(
    @SerializedName("result")
    val result: ResultSearchResponse?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("count_in_page")
    val count_in_page: String?,
    @SerializedName("message")
    val message: String?
): ErrorDataResponse()
