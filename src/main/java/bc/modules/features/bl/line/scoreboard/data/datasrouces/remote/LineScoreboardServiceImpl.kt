/*
 * Builds and sends a GET request for one event through the shared RestService, putting the event
 * id, revision, add and ext values into query parameters. The md parameter is optional and is only
 * sent when one is given, which lets one method serve both full loads and updates.
 */
package bc.modules.features.bl.line.scoreboard.data.datasrouces.remote

import bc.modules.features.api.line.scoreboard.data.datasources.remote.LineScoreboardService
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardResponse

import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation

import io.ktor.util.reflect.typeInfo

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardServiceImpl(
    private val baseRestService: RestService,
) : LineScoreboardService {

    override suspend fun loadEvent(
        path: String,
        eventID: String,
        revision: String,
        ext: String,
        add: String,
        md: Long?
    ): BaseResponse<LineScoreboardResponse> {
        // These four parameters are sent on every request, whatever their values.
        val urlParams: MutableMap<String, String> =
            mutableMapOf(
                "id_ev" to eventID,
                "rev" to revision,
                "add" to add,
                "ext" to ext
            )
        // When md is null the parameter is left out entirely, rather than being sent empty.
        md?.let {
            urlParams["md"] = md.toString()
        }
        val requestInfo = RequestInformation(
            path = path,
            queryParameters = urlParams
        )
        // typeInfo keeps the full generic type, so the body can be decoded as
        // BaseResponse<LineScoreboardResponse> and not just BaseResponse.
        return baseRestService.getRequest(requestInfo, typeInfo<BaseResponse<LineScoreboardResponse>>())
    }
}
