/*
 * Serializable holder splitting aggregated free-bet sports into nullable line and live groups.
 */
package com.pelrora.freebets.impl.data.sources.remote.responses

import kotlinx.serialization.Serializable

@Serializable
data class AggFreeBetsResponse(
    val line: AggFreeBetsSportsResponse?,
    val live: AggFreeBetsSportsResponse?
)
