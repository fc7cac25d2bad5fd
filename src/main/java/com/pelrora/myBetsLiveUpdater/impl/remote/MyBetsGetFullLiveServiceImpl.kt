/*
 * Implements PopularLiveService by building GET requests for a live-events path and decoding each
 * reply as BaseResponse<LiveSportsMapResponse>. Both methods add the revision as rev and a fixed
 * ss value.
 */
package com.pelrora.myBetsLiveUpdater.impl.remote

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.popular.live.api.remote.PopularLiveService
import io.ktor.util.reflect.typeInfo

class MyBetsGetFullLiveServiceImpl(
    private val baseRestService: RestService,
) : PopularLiveService {

    override suspend fun getPopularLiveEvents(
        path: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse> {
        val request = RequestInformation(
            path = path,
            queryParameters = mapOf(
                "rev" to revisionVersion,
                "ss" to "kb",
            )
        )

        // typeInfo captures the full generic type, so the deserializer knows the nested
        // LiveSportsMapResponse despite type erasure.
        return baseRestService.getRequest(request, typeInfo<BaseResponse<LiveSportsMapResponse>>())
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
            "ss" to "kb",
        )
        // md is added only when it is non-null, so a null value leaves the parameter out instead
        // of sending it empty.
        md?.let {
            params["md"] = it
        }

        val request = RequestInformation(
            path = path,
            queryParameters = params
        )

        return baseRestService.getRequest(request, typeInfo<BaseResponse<LiveSportsMapResponse>>())
    }
}
