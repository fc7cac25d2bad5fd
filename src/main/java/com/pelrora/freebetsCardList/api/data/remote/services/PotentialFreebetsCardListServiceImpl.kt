/*
 * Sends one GET for the potential freebets and has the rest service parse the reply into the base
 * response wrapper around PotentialFreebetsResponse.
 */
package com.pelrora.freebetsCardList.api.data.remote.services

import com.pelrora.freebetsCardList.api.data.remote.responses.PotentialFreebetsResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation

/**
 * Asks [path] for the potential freebets through the app's rest service (which adds the device's
 * csn and language), with the session's [token] and the md of the list the app holds.
 */
internal class PotentialFreebetsCardListServiceImpl(
    private val baseRestService: RestService,
    private val path: String,
    private val token: () -> String?,
) : PotentialFreebetsCardListService {

    /**
     * token is re-read on each call and left out when the lambda returns null. md is always sent
     * as the decimal text of the Long, including 0 or a negative value. The two keys differ, so
     * toMap keeps both.
     */
    override suspend fun getPotentialFreebets(freebetsMd: Long): BaseResponse<PotentialFreebetsResponse> =
        baseRestService.getRequest(
            classInfo = baseRestService.getBaseResponseTypeInfo<PotentialFreebetsResponse>(),
            requestInformation = RequestInformation(
                path = path,
                queryParameters = listOfNotNull(token()?.let { "token" to it }, "md" to freebetsMd.toString()).toMap()
            )
        )
}
