/*
 * Maps the caption and desc keys to caption and description, both null if missing.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class TimeInfoData(

    @SerializedName("caption") val caption: String? = null,
    @SerializedName("desc") val description: String? = null

)
