/*
 * Carries the stream address that Gson reads from a JSON response's hlsUrl field.
 */
package com.norlenor.android.norlenor.dataClasses.live

import com.google.gson.annotations.SerializedName

data class VideoResponseForSourceType14(

    @SerializedName("hlsUrl")
    val hlsUrl: String?
)
