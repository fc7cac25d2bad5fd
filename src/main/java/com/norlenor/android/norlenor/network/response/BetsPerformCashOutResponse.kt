/*
 * Gson fills these nullable fields from the JSON keys status, message and sum_co, and an absent
 * key leaves its field null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class BetsPerformCashOutResponse(
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("sum_co") val sum_co: Double?
) : ErrorDataResponse()
