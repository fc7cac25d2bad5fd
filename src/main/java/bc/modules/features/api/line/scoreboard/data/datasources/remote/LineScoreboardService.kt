/*
 * Declares the suspending remote call that fetches one scoreboard event and wraps the payload in
 * BaseResponse.
 */
package bc.modules.features.api.line.scoreboard.data.datasources.remote

import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardResponse
import com.pelrora.network.impl.responses.BaseResponse

interface LineScoreboardService {

    /**
     * Every identifier is passed as a string; md is optional and defaults to null.
     */
    suspend fun loadEvent(
        path: String,
        eventID: String,
        revision: String,
        ext: String,
        add: String,
        md: Long? = null
    ): BaseResponse<LineScoreboardResponse>
}
