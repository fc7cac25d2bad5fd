/*
 * Carries one championship's fields, nearly all nullable and defaulting to null; evts maps Long
 * ids to EventResponse, while cols and cnt_ext map string keys to Long values.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; expandedGroupId
 * starts at -1.
 */
class ChampionshipResponse (
        val id_ch: Long? = null,
        val id_ch_gl: String? = null,
        val name_ch: String? = null,
        val order: Long? = null,
        val cn_ch: Long? = null,
        var is_future: Int? = null,
        val is_stat: Long? = null,
        val col_ch: Long? = null,
        val cols: HashMap<String, Long>? = null,
        val cnt_ext: HashMap<String, Long>? = null,
        var evts: HashMap<Long, EventResponse>? = null,
        var id_sp: Long? = null,
        var order_type: List<String>? = null,
        var date: Long? = null,
        var next_ev: String? = null,
        var num_sort: Long? = null,
        var sport: SportResponse? = null,
        var type_ch: Long? = null,
        var champGroupId: String? = null,
        var eventsCount: Int? = null,
        var expandedGroupId: Int = -1,
        // Compared with SocketUpdateStatus ids; null when the update carries no status.
        @SerializedName("st_ch") var updateStatus: Int? = null
)
