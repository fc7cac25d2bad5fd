/*
 * Serializable response pairing an order with raw, unparsed JSON blocks nested under two string
 * keys.
 */
package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class OutcomeDataResponse(
    val order: Int,
    val blocks: Map<String, Map<String, JsonElement>> = emptyMap(),
    val curr_gives: Int? = null
)
