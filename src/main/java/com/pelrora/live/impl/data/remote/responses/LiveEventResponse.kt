/*
 * Describes one live event as decoded from a remote response with kotlinx.serialization, holding
 * flat event properties alongside a nested map of MainDataLineEvent values and an
 * SCLiveEventMatrixResponse.
 */
package com.pelrora.live.impl.data.remote.responses

import com.pelrora.line.impl.data.remote.responses.MainDataLineEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveEventResponse(
    val id_ev: Int,
    val sc_ev: String? = null,
    @SerialName("iso_f") val isoFirstTeam: String? = null,
    @SerialName("iso_s") val isoSecondTeam: String? = null,
    val score_ev: String? = null,
    val sc_add_ev: String? = null,
    val st_ev: Int? = null,
    val stat_link: String? = null,
    val name_ht: String? = null,
    val name_at: String? = null,
    val id_ht: Int? = null,
    val id_at: Int? = null,
    val cn_ch: Long? = null,
    val num_sort: Long? = null,
    val date_ev: String? = null,
    val name_stat: String? = null,
    val order: Long? = null,
    val md: Int? = null,
    val id_ev_mm: Int? = null,
    val id_ch_mm: Int? = null,
    val is_dep: Int? = null,
    val main: Map<String, MainDataLineEvent>? = null,
    val comment_ev: String? = null,
    val min_add: String? = null,
    val tv_ev: String? = null,
    val bet_num: Int? = null,
    val odinars_only: Int? = null,
    val cnt_ext_add: Int? = null,
    val status_ev: Int? = null,
    val stop_min: String? = null,
    val t_md_min: String? = null,
    val time_type_fl: Int? = null,
    val time_type: Int? = null,
    val time_name: String? = null,
    val min: Int? = null,
    val md_min: String? = null,
    val video_type: Int? = null,
    val video_url: String? = null,
    val curr_gives: Int? = null,
    val sc_ev_cmx: SCLiveEventMatrixResponse? = null,
    val sc_inter: String? = null,
    val sc_ev_dop: String? = null,
    val is_ls: String? = null,
)
