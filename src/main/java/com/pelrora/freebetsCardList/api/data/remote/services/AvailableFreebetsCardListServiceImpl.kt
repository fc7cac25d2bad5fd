/*
 * Sends one GET for the available freebets and has the rest service parse the reply into the base
 * response wrapper around AvailableFreebetsResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.services

import com.pelrora.freebetsCardList.api.data.remote.responses.AvailableFreebetsResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation

/**
 * Asks [path] for the available freebets through the app's rest service (which adds the device's
 * csn and language), with the session's [token] and the hash of the list the app holds.
 */
internal class AvailableFreebetsCardListServiceImpl(
    private val baseRestService: RestService,
    private val path: String,
    private val token: () -> String?,
) : AvailableFreebetsCardListService {

    /**
     * Only token is optional. A null from the session lambda drops it, and it is re-read on each
     * call. hash is always sent, and an empty string still goes out as an empty hash value, so the
     * server sees that the app holds no list yet.
     */
    override suspend fun getAvailableFreebets(freebetsHash: String): BaseResponse<AvailableFreebetsResponse> =
        baseRestService.getRequest(
            classInfo = baseRestService.getBaseResponseTypeInfo<AvailableFreebetsResponse>(),
            requestInformation = RequestInformation(
                path = path,
                queryParameters = listOfNotNull(token()?.let { "token" to it }, "hash" to freebetsHash).toMap()
            )
        )
}
