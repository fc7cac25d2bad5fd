/*
 * Holds one scoreboard line response decoded by kotlinx.serialization, pairing timestamps,
 * settings, sports keyed by string and deleted event ids with the fields inherited from
 * ErrorDataResponse.
 */
package com.pelrora.lineScoreboard.api.data.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: settings gets a fresh SettingsScoreboardResponse, sports an
 * empty map and del_ev an empty list, while the other fields become null.
 */
@Serializable
data class LineScoreboardResponse(
    @SerialName("curr_time") val curr_time: String? = null,
    @SerialName("ntime_templates") val ntime_templates: Long? = null,
    @SerialName("ntime_vg") val ntime_vg: Long? = null,
    @SerialName("ntime") val ntime: Long? = null,
    @SerialName("settings") val settings: SettingsScoreboardResponse? = SettingsScoreboardResponse(),
    @SerialName("sports") val sports: Map<String, LineScoreboardSportResponse> = mapOf(),
    @SerialName("status") val status: Int? = null,
    @SerialName("del_ev") val del_ev: List<Int>? = listOf(),
) : ErrorDataResponse()
