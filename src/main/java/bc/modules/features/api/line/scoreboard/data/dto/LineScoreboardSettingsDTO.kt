/*
 * Bundles scoreboard settings: a jersey and a flag, each of which may be null.
 */
package bc.modules.features.api.line.scoreboard.data.dto

data class LineScoreboardSettingsDTO(
    val jersey: LineScoreboardSettingsJerseyDTO?,
    val flag: LineScoreboardSettingsFlagDTO?
)
