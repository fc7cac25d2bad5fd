/*
 * Deserializable response whose sports arrive keyed by integer, alongside optional ntime,
 * ntime_templates, status and del_ev; every field defaults to null, so missing keys still decode.
 */
package com.pelrora.line.impl.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.Serializable

@Serializable
data class SportsMapResponse(
    val sports: Map<Int, SportResponse>? = null,
    val ntime: Int? = null,
    val ntime_templates: Int? = null,
    val status: Int? = null,
    val del_ev: List<Int>? = null,
) : ErrorDataResponse()
