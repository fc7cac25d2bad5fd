/*
 * Builds GET requests for live sports data over the shared RestService. One call fetches the
 * popular list by path and revision, and the other fetches specific events by their ids. Both
 * return BaseResponse<LiveSportsMapResponse>.
 */
package com.pelrora.popular.live.impl.remote.service

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.popular.live.api.remote.PopularLiveService

internal class PopularLiveServiceImpl(
    private val baseRestService: RestService,
) : PopularLiveService {
    override suspend fun getPopularLiveEvents(
        path: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse> {
        // The ss value is a fixed literal sent on every request, alongside the revision the caller
        // passes in.
        val information = RequestInformation(
            path = path,
            queryParameters = mapOf(
                "rev" to revisionVersion,
                "ss" to "kt"
            )
        )

        // The type information for BaseResponse<LiveSportsMapResponse> is passed so the result
        // matches the declared return type.
        return baseRestService.getRequest(
            requestInformation = information,
            classInfo = baseRestService.getBaseResponseTypeInfo<LiveSportsMapResponse>()
        )
    }

    override suspend fun getLiveEvents(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse> {
        val params = mutableMapOf(
            "ids" to eventIds,
            "rev" to revisionVersion,
            "ss" to "kt"
        )

        // A null md leaves the key out entirely instead of sending an empty value. For example,
        // ids "a", rev "3" and a null md produce only ids, rev and ss. The map is mutable only so
        // that this optional entry can be added.
        if (md != null) params["md"] = md

        val information =
            RequestInformation(
                path = path,
                queryParameters = params
            )

        // This reuses the same type information as the popular-list call, so both methods parse
        // into the same response shape.
        return baseRestService.getRequest(
            requestInformation = information,
            classInfo = baseRestService.getBaseResponseTypeInfo<LiveSportsMapResponse>()
        )
    }
}
