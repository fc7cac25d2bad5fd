/*
 * Holds a flag's path and version, both required and non-nullable.
 */
package bc.modules.features.api.line.scoreboard.data.dto

data class LineScoreboardSettingsFlagDTO(val path: String, val version: Int)
