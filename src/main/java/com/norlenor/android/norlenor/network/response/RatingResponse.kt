/*
 * Maps the keys plc and scr to nullable strings of the same name.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix the JSON keys, so renaming a property does not change the key it reads.
 */
data class RatingResponse(
    @SerializedName("plc") val plc: String?,
    @SerializedName("scr") val scr: String?
)
