/*
 * Holds a decoded response whose sports map is keyed by Int, and extends ErrorDataResponse.
 */
package com.pelrora.live.impl.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys decode without failing.
 */
@Serializable
data class LiveSportsMapResponse(
    val sports: Map<Int, LiveSportResponse>? = null,
    val ntime: Int? = null,
    val ntime_templates: Int? = null,
    val status: Int? = null,
    val del_ev: List<Int>? = null,
) : ErrorDataResponse()
