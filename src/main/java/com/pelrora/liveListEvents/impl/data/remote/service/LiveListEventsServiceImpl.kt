/*
 * Builds the query for the live list request and sends it as a GET through the shared RestService,
 * decoding the reply into BaseResponse of LiveSportsMapResponse.
 */
package com.pelrora.liveListEvents.impl.data.remote.service

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import io.ktor.util.reflect.typeInfo

internal class LiveListEventsServiceImpl(
    private val baseRestService: RestService,
) : LiveListEventsService {
    override suspend fun getLiveListEvents(
        path: String,
        revisionVersion: String,
        ss: String,
        md: String?,
    ): BaseResponse<LiveSportsMapResponse> {
        // Every request asks for dep_events alongside the given revision and ss values.
        val payload = mutableMapOf(
            "rev" to revisionVersion,
            "add" to "dep_events",
            "ss" to ss
        )
        // A null md leaves the key out of the query instead of sending an empty value.
        md?.let {
            payload.put("md", it)
        }
        return baseRestService.getRequest(
            RequestInformation(path = path, queryParameters = payload),
            typeInfo<BaseResponse<LiveSportsMapResponse>>()
        )
    }
}
