/*
 * Wraps a single optional sum read from the JSON key "sum".
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class BasketsOutBets(
    @SerializedName("sum") val sum: Double? = null
)
