/*
 * Describes one championship search hit whose events map by Long id to EventSearchResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field except id_sp names its JSON key explicitly, and only id_sp is reassignable.
 */
data class ChampionshipSearchResponse(
    @SerializedName("id_ch")
    val id_ch: Long?,
    @SerializedName("name_ch")
    val name_ch: String?,
    @SerializedName("fut")
    val fut: String?,
    @SerializedName("evts")
    val evts: Map<Long, EventSearchResponse>?,
    @SerializedName("cn_ch")
    val cn_ch: Long?,
    @SerializedName("next_ev")
    val next_ev: String?,
    var id_sp: Long?
)
