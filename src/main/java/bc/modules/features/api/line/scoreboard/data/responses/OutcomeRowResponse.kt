/*
 * Serializable ordered, named row mapping string keys to OutcomeDataResponse entries; missing data
 * decodes as an empty map.
 */
package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.Serializable

@Serializable
data class OutcomeRowResponse(
    val order: Int,
    val name: String,
    val data: Map<String, OutcomeDataResponse> = emptyMap()
)
