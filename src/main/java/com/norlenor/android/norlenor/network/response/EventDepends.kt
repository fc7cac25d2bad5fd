/*
 * Gson model of an event dependency whose three Long fields read id_ev, type and id_ch and stay
 * null when a key is absent.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class EventDepends(
    @SerializedName(value = "id_ev")
    val eventId: Long? = null,

    @SerializedName(value = "type")
    val type: Long? = null,

    @SerializedName(value = "id_ch")
    val id_ch: Long? = null
)
