/*
 * Kotlinx-serializable model of a line scoreboard reply, carrying timestamps, settings, sports
 * keyed by string, a status code and a del_ev list, on top of ErrorDataResponse.
 */
package bc.modules.features.api.line.scoreboard.data.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a field absent from the payload decodes as null instead of
 * failing.
 */
@Serializable
data class LineScoreboardResponse(
    val curr_time: String? = null,
    val ntime_templates: Long? = null,
    val ntime_vg: Long? = null,
    val ntime: Long? = null,
    val settings: LineScoreboardSettingsResponse? = null,
    val sports: Map<String, LineScoreboardSportResponse>? = null,
    val status: Int? = null,
    val del_ev: List<Int>? = null
) : ErrorDataResponse()
