/*
 * Gson model that pairs a team image path with a numeric version.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class TeamImageData (
        @SerializedName("path") val path: String? = null,
        @SerializedName("ver") val ver: Long? = null
)
