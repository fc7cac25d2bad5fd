/*
 * Base for response models, adding an optional raw JSON error and a server msg, both parsed by
 * Gson.
 */
package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class ErrorDataResponse {

    @SerializedName("error")
    var error: JsonElement? = null

    @SerializedName("msg")
    var msgServerMessage: String? = null

}
