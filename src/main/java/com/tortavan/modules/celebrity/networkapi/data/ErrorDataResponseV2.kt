/*
 * Base for V2 response models, holding raw error and errors JSON plus an optional server msg.
 * These fields are what checkHasAnyTypeOfError classifies.
 */
package com.tortavan.modules.celebrity.networkapi.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class ErrorDataResponseV2 {

    @SerializedName("error")
    var error: JsonElement? = null

    @SerializedName("errors")
    var errorsData: JsonElement? = null

    @SerializedName("msg")
    var msgServerMessage: String? = null

}
