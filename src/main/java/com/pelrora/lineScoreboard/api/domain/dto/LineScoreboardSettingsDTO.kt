/*
 * Holds optional jersey and flag settings, either of which may be null.
 */
package com.pelrora.lineScoreboard.api.domain.dto

data class LineScoreboardSettingsDTO(
    val jersey: LineScoreboardSettingsJerseyDTO?,
    val flag: LineScoreboardSettingsFlagDTO?,
)
