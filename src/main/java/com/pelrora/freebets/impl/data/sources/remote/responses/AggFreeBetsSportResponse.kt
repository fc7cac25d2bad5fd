/*
 * Deserialized sport entry: its id read from the id_sp key, plus optional championships.
 */
package com.pelrora.freebets.impl.data.sources.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AggFreeBetsSportResponse(
    @SerialName("id_sp") val sportId: Int,
    val champs: List<AggFreeBetsChampResponse>?
)
