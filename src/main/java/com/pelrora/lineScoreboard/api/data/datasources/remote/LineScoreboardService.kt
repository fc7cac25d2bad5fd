/*
 * Declares the suspending call that loads one scoreboard event and returns the decoded
 * LineScoreboardResponse wrapped in BaseResponse.
 */
package com.pelrora.lineScoreboard.api.data.datasources.remote

import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardResponse
import com.pelrora.network.impl.responses.BaseResponse

interface LineScoreboardService {
    /**
     * Only md is optional and defaults to null.
     */
    suspend fun loadEvent(
        path: String,
        eventID: String,
        revision: String,
        ext: String,
        add: String,
        md: Long? = null,
    ): BaseResponse<LineScoreboardResponse>

}
