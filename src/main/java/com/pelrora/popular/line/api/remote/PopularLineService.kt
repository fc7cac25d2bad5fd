/*
 * Suspending remote calls that each return a SportsMapResponse wrapped in BaseResponse;
 * getLineEvents also takes an optional md value and an eventIds string besides the path and
 * revision.
 */
package com.pelrora.popular.line.api.remote

import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.impl.responses.BaseResponse

interface PopularLineService {

    suspend fun getPopularLineEvents(
        path: String,
        revisionVersion: String,
    ): BaseResponse<SportsMapResponse>

    suspend fun getLineEvents(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String,
    ): BaseResponse<SportsMapResponse>
}
