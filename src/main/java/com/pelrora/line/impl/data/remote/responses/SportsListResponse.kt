/*
 * Deserializable response with an optional list of sports that defaults to null when the field is
 * absent; extends ErrorDataResponse.
 */
package com.pelrora.line.impl.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.Serializable

@Serializable
data class SportsListResponse(
    val sports: List<SportResponse>? = null,
) : ErrorDataResponse()
