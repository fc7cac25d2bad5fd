/*
 * Fetches scoreboard event data over REST: loadEvent turns its arguments into query parameters and
 * sends them through the injected RestService as a GET request.
 */
package com.pelrora.lineScoreboard.impl.data.datasources.remote

import com.pelrora.lineScoreboard.api.data.datasources.remote.LineScoreboardService
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import io.ktor.util.reflect.typeInfo

internal class LineScoreboardServiceImpl(
    private val baseRestService: RestService,
) : LineScoreboardService {


    /**
     * Загрузка данных о событии.
     */
    override suspend fun loadEvent(
        path: String,
        eventID: String,
        revision: String,
        ext: String,
        add: String,
        md: Long?,
    ): BaseResponse<LineScoreboardResponse> {
        val requestInformation = RequestInformation(
            path = path,
            queryParameters = mutableMapOf(
                "id_ev" to eventID,
                "rev" to revision,
                "add" to add,
                "ext" to ext,
            ).apply {
                // md is optional and is sent only when non-null, so md = 42 adds "md" = "42",
                // while null leaves the key out entirely.
                if (md != null) {
                    this["md"] = md.toString()
                }
            }
        )

        // typeInfo keeps the generic argument, so the response is read as
        // BaseResponse<LineScoreboardResponse> and not as a raw BaseResponse.
        return baseRestService.getRequest(requestInformation, typeInfo<BaseResponse<LineScoreboardResponse>>())
    }
}
