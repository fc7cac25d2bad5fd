package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

abstract class ErrorDataResponse {
    /**
     * Kept as JsonElement so the error field can hold an object, array or primitive.
     */
    @SerializedName("error")
    var error: JsonElement? = null
    @SerializedName("msg")
    var msgServerMessage: String? = null
}
