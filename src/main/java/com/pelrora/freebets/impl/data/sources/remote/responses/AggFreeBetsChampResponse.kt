/*
 * Pairs a championship id, read from "id_chmp", with a nullable list of integer events.
 */
package com.pelrora.freebets.impl.data.sources.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AggFreeBetsChampResponse(
  @SerialName("id_chmp") val champId: Int,
  val events: List<Int>?,
)
