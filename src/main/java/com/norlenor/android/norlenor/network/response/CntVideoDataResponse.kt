/*
 * Carries four optional mutable strings read from the JSON keys vd0, vd1, ls and tv, each
 * defaulting to null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

class CntVideoDataResponse(
        @SerializedName("vd0")
        var vd0Param: String? = null,
        @SerializedName("vd1")
        var vd1Param: String? = null,
        @SerializedName("ls")
        var lsParam: String? = null,
        @SerializedName("tv")
        var tvParam: String? = null
)
