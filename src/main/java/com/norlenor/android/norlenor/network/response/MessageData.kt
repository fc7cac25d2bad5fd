/*
 * Maps a message's JSON fields one to one; id is a nullable Long, while both time fields stay
 * unparsed strings.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("date_create")
    val date_create: String?,
    @SerializedName("dt")
    val dt: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("text")
    val text: String?
)
