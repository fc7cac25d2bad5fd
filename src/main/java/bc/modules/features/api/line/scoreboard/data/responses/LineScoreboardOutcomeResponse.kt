/*
 * Holds one scoreboard outcome decoded by kotlinx.serialization, with nested data and row maps
 * keyed by strings.
 */
package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent JSON keys decode as null, and the snake_case property
 * names double as the JSON keys.
 */
@Serializable
data class LineScoreboardOutcomeResponse(
    val order: Int? = null,
    val name: String? = null,
    val type_site: Int? = null,
    val is_dop_stat: Int? = null,
    val is_open: Int? = null,
    val rows_tpl: Int? = null,
    val order_type: List<String>? = null,
    val data: Map<String, OutcomeDataResponse>? = null,
    val rows: Map<String, OutcomeRowResponse>? = null,
    val iso_f: String? = null,
    val iso_s: String? = null
)
