/*
 * Holds a flag setting as a required path and integer version.
 */
package com.pelrora.lineScoreboard.api.domain.dto

data class LineScoreboardSettingsFlagDTO(
    val path: String,
    val version: Int,
)
