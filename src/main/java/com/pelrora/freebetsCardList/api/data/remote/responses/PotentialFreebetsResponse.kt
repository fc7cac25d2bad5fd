/*
 * Models the decoded potential-freebets reply: an integer status, an optional freebet list and an
 * optional Long, extending ErrorDataResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PotentialFreebetsResponse(
    val status: Int,
    val freebets: List<PotentialFreebetsItemResponse>?,
    @SerialName("fb_md_all")
    val freebetsMd: Long?
) : ErrorDataResponse()
