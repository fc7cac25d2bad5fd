/*
 * Describes one championship entry in a scoreboard JSON payload as a kotlinx.serialization data
 * class, with its events nested as a string-keyed map of LineScoreboardEventResponse.
 */
package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id_ch has no default, so decoding fails when that key is absent, while any other missing
 * key decodes to null; the Kotlin property isTest reads the JSON key is_test.
 */
@Serializable
data class LineScoreboardChampionshipResponse(
    @SerialName("id_ch")
    val id_ch: Int,
    @SerialName("id_ch_gl")
    val id_ch_gl: Int? = null,
    @SerialName("show_cntr")
    val show_cntr: Int? = null,
    @SerialName("name_ch")
    val name_ch: String? = null,
    @SerialName("hd_bl")
    val hd_bl: Int? = null,
    @SerialName("is_stat")
    val is_stat: Int? = null,
    @SerialName("order")
    val order: Int? = null,
    @SerialName("cn_ch")
    val cn_ch: Int? = null,
    @SerialName("future")
    val future: Int? = null,
    @SerialName("stat_link")
    val stat_link: String? = null,
    @SerialName("order_type")
    val order_type: List<String>? = null,
    @SerialName("evts")
    val evts: Map<String, LineScoreboardEventResponse>? = null,
    @SerialName("is_test")
    val isTest: Int? = null
)
