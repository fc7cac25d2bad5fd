/*
 * Holds one bet as read from a JSON answer. Gson maps each annotated property from the key named
 * in its SerializedName. The bet-level fields, such as date, ids and VIP state, come from the
 * parent BetResponseTop. That parent is a StickDelegate whose stickId follows id_bt.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The bet's events arrive in the evts map, keyed by Long. eventList, cashOutValue and
 * cashOutStatus have no SerializedName key of their own. kf overrides the parent's transient
 * property, so its value here is taken from the "kf" key.
 */
data class BetResponse(
        @SerializedName("kf")
        override var kf: Double?,
        @SerializedName("kf_str")
        val kf_str: String?,
        @SerializedName("id_type")
        val id_type: String?,
        @SerializedName("id_num")
        val id_num: String?,
        @SerializedName("id_pos")
        val id_pos: String?,
        @SerializedName("symb")
        val symb: String?,
        @SerializedName("is_live")
        val is_live: String?,
        @SerializedName("fora")
        val fora: String?,
        @SerializedName("order")
        val order: String?,
        @SerializedName("st")
        val st: Int?,
        @SerializedName("summa")
        val summa: Double?,
        @SerializedName("win")
        val win: Double?,
        @SerializedName("bonus")
        val bonus: String?,
        @SerializedName("bonus_win")
        val bonus_win: String?,
        @SerializedName("bonus_prc")
        val bonus_prc: String?,
        @SerializedName("bonus_flag")
        val bonus_flag: String?,
        @SerializedName("bonus_dengi")
        val bonus_dengi: String?,
        @SerializedName("evts")
        val evts: Map<Long, BetEvent>?,
        var eventList: List<BetEvent>,
        @SerializedName("sys_hs")
        var sys_hs: String?,
        var cashOutValue: Double?,
        @SerializedName("id_head")
        var id_head: Long?,
        @SerializedName("st_co")
        var st_co: Int?,
        var cashOutStatus: Int? = 0,
        @SerializedName("co_min_sum")
        val coMinSum: Double? = null,
        @SerializedName("co_max_sum")
        val coMaxSum: Double? = null,
        @SerializedName("st_co_au")
        var st_co_au: Int? = null,
        // The "ask about this bet" chat action, a JSON object the server items adapter reads.
        @SerializedName("live_chat")
        val liveChatAction: JsonElement? = null
) : BetResponseTop()
