/*
 * Describes one event record decoded from JSON with kotlinx.serialization, including a map of
 * MainDataLineEvent entries and a list of dependent events.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventResponse(
    val id_ev: Int,
    val sc_ev: String? = null,
    @SerialName("iso_f") val isoFirstTeam: String? = null,
    @SerialName("iso_s") val isoSecondTeam: String? = null,
    val score_ev: String? = null,
    val sc_add_ev: String? = null,
    val st_ev: Int? = null,
    val stat_link: String? = null,
    val dt_ev: String? = null,
    val name_ht: String? = null,
    val name_at: String? = null,
    val id_ht: Int? = null,
    val id_at: Int? = null,
    val cn_ch: Long? = null,
    @SerialName("is_live") val isLive: Int? = null,
    val num_sort: Long? = null,
    val date_ev: String? = null,
    val name_stat: String? = null,
    val order: Long? = null,
    val md: Int? = null,
    @SerialName("a") val a: String? = null,
    val team_type_f: Int? = null,
    val id_ev_mm: Int? = null,
    val id_ch_mm: Int? = null,
    val is_dep: Int? = null,
    val main: Map<String, MainDataLineEvent>? = null,
    val depends: List<DependsEventResponse>? = null,
    val comment_ev: String? = null,
    val min_add: String? = null,
    val tv_ev: String? = null,
    val bet_num: Int? = null,
    val odinars_only: Int? = null,
    val cnt_ext_add: Int? = null
)
