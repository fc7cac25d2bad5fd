/*
 * Maps the available-freebets JSON body to Kotlin properties through kotlinx.serialization and
 * extends ErrorDataResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The freebets list and the fb_hs hash are nullable, so callers must handle either being null.
 */
@Serializable
data class AvailableFreebetsResponse(
    @SerialName("status")
    val status: Int,
    @SerialName("freebets")
    val freebets: List<AvailableFreebetsItemResponse>?,
    @SerialName("fb_hs")
    val freebetsHash: String?
) : ErrorDataResponse()
