/*
 * Serializable scoreboard settings; when jersey or flag is absent from the input, it gets a
 * default-constructed JerseyResponse or FlagResponse, not null.
 */
package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.Serializable

@Serializable
data class SettingsScoreboardResponse(
    val jersey: JerseyResponse? = JerseyResponse(),
    val flag: FlagResponse? = FlagResponse()
)
