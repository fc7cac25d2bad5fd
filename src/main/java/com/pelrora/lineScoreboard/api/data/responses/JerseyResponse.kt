/*
 * Holds a jersey image path and its version as decoded from JSON.
 */
package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key ver fills version, and missing keys decode to null.
 */
@Serializable
data class JerseyResponse(
    val path: String? = null,
    @SerialName("ver")
    val version: Int? = null,
)
