/*
 * Describes one calendar date entry; every field is a nullable String, so the count and the flags
 * arrive as text and must be parsed before numeric use.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class LiveCalendarBetDate(
    @SerializedName("count")
    val count: String?,
    @SerializedName("day")
    val day: String?,
    @SerializedName("id_sp")
    val id_sp:String?,
    @SerializedName("is_video")
    val is_video:String?,
    @SerializedName("name_sp")
    val name_sp:String?
)
