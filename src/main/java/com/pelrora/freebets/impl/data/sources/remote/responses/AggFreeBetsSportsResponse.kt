/*
 * Wraps a nullable sports list; both line and live groups use it.
 */
package com.pelrora.freebets.impl.data.sources.remote.responses

import kotlinx.serialization.Serializable

@Serializable
data class AggFreeBetsSportsResponse(
    val sports: List<AggFreeBetsSportResponse>?
)
