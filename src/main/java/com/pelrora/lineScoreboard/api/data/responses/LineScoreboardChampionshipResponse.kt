/*
 * Decodes one championship of a line scoreboard from serialized data, with its events held in a
 * map under string keys and most fields optional.
 */
package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id_ch and is_test have no default values, so with the library's default Json settings both keys
 * must be present; is_test may be null but not missing, while absent evts becomes an empty map.
 */
@Serializable
data class LineScoreboardChampionshipResponse(
    val id_ch: Int,
    val id_ch_gl: Int? = null,
    val show_cntr: Int? = null,
    val name_ch: String? = null,
    val hd_bl: Int? = null,
    val is_stat: Int? = null,
    val order: Int? = null,
    val cn_ch: Int? = null,
    val future: Int? = null,
    val stat_link: String? = null,
    val order_type: List<String>? = emptyList(),
    val evts: Map<String, LineScoreboardEventResponse> = emptyMap(),
    @SerialName("is_test") val isTest: Int?,
)
