/*
 * Holds one championship's result data, and every field is null when its key is absent. With no
 * @SerializedName, each property name must match its JSON key exactly.
 */
package com.norlenor.android.norlenor.network.response

/**
 * Events sit in evts keyed by Long, and is_future, id_sp, next_ev and type_ch can be reassigned
 * after parsing.
 */
class ResultChampionshipResponse(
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
    val evts: HashMap<Long, ResultEventResponse>? = null,
    var id_sp: Long? = null,
    var next_ev: String? = null,
    var type_ch: Long? = null
)
