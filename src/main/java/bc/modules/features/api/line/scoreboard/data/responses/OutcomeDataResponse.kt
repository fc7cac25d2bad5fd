/*
 * Serializable outcome entry: order, raw JSON blocks under two string keys, and optional
 * curr_gives; absent fields default to empty or null.
 */
package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class OutcomeDataResponse(
    val order: Int,
    val blocks: Map<String, Map<String, JsonElement>> = emptyMap(),
    val curr_gives: Int? = null
)
