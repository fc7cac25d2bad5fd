/*
 * Holds an Int status and a raw JsonElement of errors whose shape callers must inspect themselves;
 * errors is a var, so it can be reassigned.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class BetsSetAutoCashOutResponse(
    @SerializedName("status") val status: Int?,
    @SerializedName("errors") var errors: JsonElement? = null
) : ErrorDataResponse()
