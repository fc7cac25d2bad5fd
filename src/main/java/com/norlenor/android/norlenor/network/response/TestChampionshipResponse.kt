/*
 * Championship record whose properties keep snake_case names without @SerializedName, holding
 * count maps, events keyed by Long and a link to its sport.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import java.util.HashMap

/**
 * next_ev, num_sort and sport have no defaults, so Kotlin callers must pass them; every other
 * property may be left out and stays null.
 */
class TestChampionshipResponse(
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
    val evts: HashMap<Long, LineResultsEventsDataObject>? = null,

    var id_sp: Long? = null,
    var order_type: List<String>? = null,
    var date: Long? = null,
    var next_ev: String?,
    var num_sort: Long?,
    var sport: TestSportResponse?,
)
