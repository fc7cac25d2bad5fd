/*
 * Declares the suspend call that fetches live list events as a wrapped sports map; md may be
 * omitted.
 */
package com.pelrora.liveListEvents.impl.data.remote.service

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.impl.responses.BaseResponse

interface LiveListEventsService {
    suspend fun getLiveListEvents(
        path: String,
        revisionVersion: String,
        ss: String,
        md: String? = null,
    ): BaseResponse<LiveSportsMapResponse>
}
