/*
 * Declares the suspend network calls for live events, each returning a live sports map response
 * wrapped in the shared base response type.
 */
package com.pelrora.popular.live.api.remote

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.impl.responses.BaseResponse

interface PopularLiveService {

    suspend fun getLiveEvents(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse>

    suspend fun getPopularLiveEvents(
        path: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse>
}
