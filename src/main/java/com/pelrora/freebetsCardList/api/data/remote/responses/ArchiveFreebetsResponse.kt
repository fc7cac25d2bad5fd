/*
 * Wraps the archived freebets list returned by the server and extends ErrorDataResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * status must be present, while freebets and fb_md_all accept JSON null.
 */
@Serializable
internal data class ArchiveFreebetsResponse(
    val status: Int,
    val freebets: List<ArchiveFreebetsItemResponse>?,
    @SerialName("fb_md_all")
    val freebetsMd: Long?,
) : ErrorDataResponse()
