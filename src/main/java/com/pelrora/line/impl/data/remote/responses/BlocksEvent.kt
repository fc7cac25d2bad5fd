/*
 * Deserializable event pairing a nullable order with optional blocks of raw JSON values.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The order key must be present but may be null, while blocks may be omitted.
 */
@Serializable
data class BlocksEvent(
    val order: Int?,

    val blocks: Map<String, Map<String, JsonElement>>? = null
)
