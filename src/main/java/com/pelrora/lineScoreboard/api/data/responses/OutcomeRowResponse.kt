/*
 * Serializable row whose data maps string keys to OutcomeDataResponse entries, and is empty when
 * absent.
 */
package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.Serializable

@Serializable
data class OutcomeRowResponse(
    val order: Int?,
    val name: String?,
    val data: Map<String, OutcomeDataResponse> = emptyMap()
)
