/*
 * Top-level sports payload extending ErrorDataResponse, with sports keyed by integer plus ntime.
 */
package com.pelrora.testkmmapp.data.network.responses

import kotlinx.serialization.Serializable

@Serializable
data class SportsResponse (
    val sports: Map<Int, SportResponse>? = null,
    val ntime: Int? = null
) : ErrorDataResponse()
