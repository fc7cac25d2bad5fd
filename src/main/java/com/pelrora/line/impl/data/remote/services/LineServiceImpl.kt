/*
 * Turns each line service call into a GET through the shared RestService, mapping arguments to
 * query parameters and typing the body as a BaseResponse wrapper. The path is passed through
 * untouched, so the caller chooses the endpoint, and every request carries its revision string as
 * "rev".
 */
package com.pelrora.line.impl.data.remote.services

import com.pelrora.line.impl.data.remote.responses.SportsListResponse
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation

class LineServiceImpl constructor(
    private val baseRestService: RestService
) : LineService {

    /**
     * Sports need only the revision, and their response type differs from the other two calls,
     * which share SportsMapResponse.
     */
    override suspend fun getLineSports(
        path: String,
        revisionVersion: String
    ): BaseResponse<SportsListResponse> = baseRestService.getRequest(
        classInfo = baseRestService.getBaseResponseTypeInfo<SportsListResponse>(),
        requestInformation = RequestInformation(
            path = path,
            queryParameters = mapOf(
                "rev" to revisionVersion
            )
        )
    )

    /**
     * Sport ids and strip arrive already formatted as strings and are sent unchanged as "ids_sp"
     * and "strip".
     */
    override suspend fun getLineChamps(
        path: String,
        sportIds: String,
        strip: String,
        revisionVersion: String
    ): BaseResponse<SportsMapResponse> = baseRestService.getRequest(
        classInfo = baseRestService.getBaseResponseTypeInfo<SportsMapResponse>(),
        requestInformation = RequestInformation(
            path = path,
            queryParameters = mapOf(
                "ids_sp" to sportIds,
                "strip" to strip,
                "rev" to revisionVersion
            )
        )
    )

    /**
     * A mutable map is built here so "md" can be added after the fixed parameters; with md = null
     * the query holds just ids, add and rev.
     */
    override suspend fun getLineEvents(
        path: String,
        champIds: String,
        add: String,
        md: String?,
        revisionVersion: String
    ): BaseResponse<SportsMapResponse> = baseRestService.getRequest(
        classInfo = baseRestService.getBaseResponseTypeInfo<SportsMapResponse>(),
        requestInformation = RequestInformation(
            path = path,
            queryParameters = mutableMapOf(
                "ids" to champIds,
                "add" to add,
                "rev" to revisionVersion
            ).also {
                // "md" is only sent when present
                md?.let { md ->
                    it["md"] = md
                }
            }
        )
    )
}
