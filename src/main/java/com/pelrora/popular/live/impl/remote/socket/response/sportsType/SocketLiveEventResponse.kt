/*
 * Holds one live event as it arrives over the socket, decoded by kotlinx.serialization. Every
 * property except id_ev defaults to null, so a message that carries only some keys still decodes,
 * and the absent properties stay null. Three keys (iso_f, iso_s and is_live) are renamed to
 * camelCase properties, while all other properties take their JSON key names unchanged. The
 * sc_ev_cmx key decodes into a nested SCLiveEventMatrixResponse.
 */
package com.pelrora.popular.live.impl.remote.socket.response.sportsType

import com.pelrora.live.impl.data.remote.responses.SCLiveEventMatrixResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer requires id_ev, so a payload without it fails to decode rather than
 * producing an event with no id.
 */
@Serializable
data class SocketLiveEventResponse(
    val id_ev: Int,
    val sc_ev: String? = null,

    @SerialName("iso_f")
    val isoFirstTeam: String? = null,

    @SerialName("iso_s")
    val isoSecondTeam: String? = null,
    val score_ev: String? = null,
    val sc_add_ev: String? = null,
    val st_ev: Int? = null,
    val stat_link: String? = null,
    val name_ht: String? = null,
    val name_at: String? = null,
    val id_ht: Int? = null,
    val id_at: Int? = null,
    val cn_ch: Long? = null,

    @SerialName("is_live")
    val isLive: Int? = null,
    val num_sort: Long? = null,
    val date_ev: String? = null,
    val name_stat: String? = null,
    val order: Long? = null,
    val md: Int? = null,
    val a: String? = null,
    val team_type_f: Int? = null,
    val id_ev_mm: Int? = null,
    val id_ch_mm: Int? = null,
    val is_dep: Int? = null,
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
    val mt: Int? = null,
)
