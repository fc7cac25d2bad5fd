/*
 * Declares the suspend request that fetches live event data for the given event ids and revision,
 * returning a sports map wrapped in BaseResponse.
 */
package com.pelrora.myBetsLiveUpdater.api

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.impl.responses.BaseResponse

interface MyBetsLiveService {

    suspend fun getMyBetsLiveEvents(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse>

}
