/*
 * Holds live video fields and inherits whatever ErrorDataResponse declares; url, eventId and both
 * iframe fields are var, so they can be changed after the object is built.
 */
package com.norlenor.android.norlenor.dataClasses.live

import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class LiveVideoData(
    val c: String? = null,
    val k: String? = null,
    val t: String? = null,
    val type: String? = null,
    var url: String? = null,
    val status: String? = null,
    var eventId: Long? = null,
    @SerializedName("iframe_id") var iframe_id: String? = null,
    @SerializedName("iframe_url") var iframe_url: String? = null
)  : ErrorDataResponse() {

}
