/*
 * Models one event within a bet as Gson parses it from a server response, and then carries live
 * data added on the client. Every property is nullable, so a missing JSON key leaves null instead
 * of failing the parse. The vars, such as sc_ev and dt_ev, can be overwritten after parsing, while
 * the vals stay as received.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel

/**
 * As a data class, its equality and hashCode cover every constructor property, including the
 * client-side live fields, so two instances are equal only when all of them match. Properties
 * without SerializedName are matched by Gson under their own names.
 */
data class BetEvent(

        var betId: Long?,

        var id_bt: Long?,

        @SerializedName("id_ev")
        val id_ev: String?,
        @SerializedName("dt_ev")
        var dt_ev: String?,
        @SerializedName("name_ev")
        val name_ev: String?,

        @SerializedName("name_ch")
        val name_ch: String?,

        @SerializedName("kf")
        val kf: Double?,

        @SerializedName("st")
        val st: Int?,

        @SerializedName("symb")
        val symb: String?,

        @SerializedName("sc_ev")
        var sc_ev: String?,

        @SerializedName("sc_ev_full")
        val sc_ev_full: String?,


        @SerializedName("sc_ev_add")
        var sc_ev_add: String?,

        @SerializedName("order")
        val order: String?,

        @SerializedName("is_live")
        val is_live: Int?,

        @SerializedName("live")
        val live: Int?,

        @SerializedName("id_sp")
        val id_sp: Long?,

        @SerializedName("type_ch")
        val type_ch: Long?,

        var is_vip: Int? ,

        var st_vip: Int?,

        var id_sstm: String?,

        var parentSt: Int? = null,

        @SerializedName("co_hs")
        var co_hs: String?,

        @SerializedName("id_vip_request")
        var id_vip_request: Long? = null,

        @SerializedName("id_ch")
        val champId: String? = null,

        // Filled on the client from the live feed for open bets; not part of the server answer.
        var liveTime: LiveTimeTypesUiModel? = null,
        var dopScore: LiveDopScoreUiModel? = null,
        var isLiveUpdateDataAvailable: Boolean? = null,
        // The time of the last refresh, so a refreshed row differs from the one it replaces.
        var updatedTime: Int? = null
)
