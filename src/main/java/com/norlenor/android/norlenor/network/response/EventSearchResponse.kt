/*
 * Holds one event search result mapped by Gson; every field is nullable, so an absent JSON key
 * leaves null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class EventSearchResponse(
    @SerializedName("id_sp") val id_sp: Long?,
    @SerializedName("id_ch") val id_ch: Long?,
    @SerializedName("id_ev") val id_ev: Long?,
    @SerializedName("name_ev") val name_ev: String?,
    @SerializedName("date_ev_str") val date_ev_str: String?
)
