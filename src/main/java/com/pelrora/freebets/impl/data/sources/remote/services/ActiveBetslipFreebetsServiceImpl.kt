/*
 * Builds one GET request for the betslip's active freebets and has the rest service decode the
 * reply as a BaseResponse around ActiveBetslipFreebetsResponse. Each call argument is checked on
 * its own, and the constructor's path and token lambda are used only as fallbacks.
 */
package com.pelrora.freebets.impl.data.sources.remote.services

import com.pelrora.freebets.impl.data.sources.remote.responses.ActiveBetslipFreebetsResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation

/**
 * Asks for the betslip's active freebets through the app's rest service, which adds the device's
 * csn and language. An empty path, csn or token, or a language of -1, gives way to [path], the
 * rest service's own values and the session's [token]; the hash goes out as "hash" when known.
 */
class ActiveBetslipFreebetsServiceImpl(
    private val baseRestService: RestService,
    private val path: String,
    private val token: () -> String?,
) : ActiveBetslipFreebetsService {

    /**
     * Blank values are left out, not sent empty. For example, csn "", lng -1, token "" with a
     * session token "abc", and hash null give just token=abc at the constructor path. lng 0 is
     * sent. A null from the token lambda drops token. A hash of "" is still sent, because only
     * null drops it.
     */
    override suspend fun getActiveBetslipFreebets(
        path: String,
        csn: String,
        lng: Int,
        activeBetslipFreebetsHash: String?,
        token: String?
    ): BaseResponse<ActiveBetslipFreebetsResponse> = baseRestService.getRequest(
        classInfo = baseRestService.getBaseResponseTypeInfo<ActiveBetslipFreebetsResponse>(),
        requestInformation = RequestInformation(
            path = path.ifEmpty { this.path },
            queryParameters = listOfNotNull(
                csn.ifEmpty { null }?.let { "csn" to it },
                lng.takeIf { it >= 0 }?.let { "lng" to it.toString() },
                (token?.ifEmpty { null } ?: this.token())?.let { "token" to it },
                activeBetslipFreebetsHash?.let { "hash" to it }
            ).toMap()
        )
    )
}
