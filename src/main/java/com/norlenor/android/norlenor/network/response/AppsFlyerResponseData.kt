/*
 * Gson reply model. The status is read from the JSON key st, and errors are read into a
 * string-to-string map.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class AppsFlyerResponseData(

    @SerializedName("st")
    val status: String? = null,

    @SerializedName("errors")
    val errorsValues: HashMap<String, String>? = null

) : ErrorDataResponse()
