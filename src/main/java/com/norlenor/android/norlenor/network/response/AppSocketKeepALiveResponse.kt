/*
 * Gson model with one optional integer, read from the JSON key c.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AppSocketKeepALiveResponse(

    @SerializedName("c")
    val c: Int? = null,

)
