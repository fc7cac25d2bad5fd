/*
 * Holds a jersey's path and version; neither field accepts null.
 */
package bc.modules.features.api.line.scoreboard.data.dto

data class LineScoreboardSettingsJerseyDTO(val path: String, val version: Int)
