/*
 * Describes one scoreboard event in serialized form, so kotlinx.serialization can decode it into a
 * Kotlin object. The class nests other response types: a list of depends entries and two
 * string-keyed maps of outcome entries, ext and main, each decoded by its own serializer.
 */
package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id_ev has no default, so decoding input without that key fails with a missing-field error,
 * while any other absent key leaves its property null. The input key var is mapped to the property
 * variable because var is a Kotlin keyword and cannot be a plain property name. The fields cn_ch,
 * date_ev, md_ev and md are Long, so they can hold numbers past the Int range, while the Int
 * fields reject such values when decoding.
 */
@Serializable
data class LineScoreboardEventResponse(
    val id_ev: Int,
    val st_ev: Int? = null,
    val del_ev: Int? = null,
    val order: Int? = null,
    val team_type_f: Int? = null,
    val is_dep: Int? = null,
    val cn_ch: Long? = null,
    val num_sort: Int? = null,
    val is_online: Int? = null,
    val time_name: String? = null,
    val t_md_min: String? = null,
    val stop_min: String? = null,
    val date_ev: Long? = null,
    val date_ev_str: String? = null,
    val md_ev: Long? = null,
    val cnt_ext_add: Int? = null,
    @SerialName("var")
    val variable: Int? = null,
    val cntr_ht: Int? = null,
    val cntr_at: Int? = null,
    val is_stat: Int? = null,
    val fut: Int? = null,
    val show_stat: Int? = null,
    val timer: Int? = null,
    val maximum: Int? = null,
    val hd_cp: Int? = null,
    val hd_bl: Int? = null,
    val status_ev: Int? = null,
    val vd_st: String? = null,
    val id_ht: Int? = null,
    val id_at: Int? = null,
    val comment_ev: String? = null,
    val comment_ev_stat: String? = null,
    val tv_ev: String? = null,
    val rc_ev: List<Int>? = null,
    val stat_link: String? = null,
    val cur_score: Int? = null,
    val is_ls: Int? = null,
    val id_ch_gl: Int? = null,
    val type_sb: Int? = null,
    val bet_num: Int? = null,
    val bet_num_stat: Int? = null,
    val is_live: Int? = null,
    val name_ht: String? = null,
    val name_ht1: String? = null,
    val name_ht2: String? = null,
    val iso_f: String? = null,
    val iso_f1: String? = null,
    val iso_f2: String? = null,
    val name_at: String? = null,
    val name_at1: String? = null,
    val name_at2: String? = null,
    val iso_s: String? = null,
    val iso_s1: String? = null,
    val iso_s2: String? = null,
    val name_stat: String? = null,
    val del: Int? = null,
    val md: Long? = null,
    val id_ev_mm: Int? = null,
    val id_ch_mm: Int? = null,
    val sc_ev: String? = null,
    val score_ev: String? = null,
    val sc_add_ev: String? = null,
    val dt_ev: String? = null,
    val min_add: String? = null,
    val odinars_only: Int? = null,
    val text_odinars_only: Int? = null,
    val text_odinars_only_stat: Int? = null,
    val depends: List<LineScoreboardDependsResponse>? = null,
    val ext: HashMap<String, LineScoreboardOutcomeResponse>? = null,
    val main: HashMap<String, LineScoreboardOutcomeResponse>? = null
)
