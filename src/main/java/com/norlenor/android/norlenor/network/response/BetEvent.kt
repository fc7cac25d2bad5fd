package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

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
        val sc_ev: String?,

        @SerializedName("sc_ev_full")
        val sc_ev_full: String?,


        @SerializedName("sc_ev_add")
        val sc_ev_add: String?,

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
        var id_vip_request: Long? = null
)
