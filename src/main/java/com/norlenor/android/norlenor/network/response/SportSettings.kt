/*
 * Pairs an optional jersey image with an optional flag image, both as TeamImageData.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class SportSettings(
    @SerializedName("jersey")
    val jersey: TeamImageData? = null,
    @SerializedName("flag")
    val flag: TeamImageData? = null
)
