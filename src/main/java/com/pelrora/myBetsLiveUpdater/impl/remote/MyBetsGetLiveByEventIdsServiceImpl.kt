/*
 * Implements MyBetsLiveService with one GET request to the given path. The request carries the
 * event ids, the revision as rev, a fixed ss value and, when given, md. The reply is decoded as
 * BaseResponse<LiveSportsMapResponse>.
 */
package com.pelrora.myBetsLiveUpdater.impl.remote

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.myBetsLiveUpdater.api.MyBetsLiveService
import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import io.ktor.util.reflect.typeInfo

class MyBetsGetLiveByEventIdsServiceImpl(
    private val baseRestService: RestService,
) : MyBetsLiveService {

    override suspend fun getMyBetsLiveEvents(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String
    ): BaseResponse<LiveSportsMapResponse> {
        val params = mutableMapOf(
            "ids" to eventIds,
            "rev" to revisionVersion,
            "ss" to "kb",
        )
        // A null md omits the parameter entirely rather than sending an empty value.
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
