/*
 * Holds a jersey setting as a required path and integer version.
 */
package com.pelrora.lineScoreboard.api.domain.dto

data class LineScoreboardSettingsJerseyDTO(
    val path: String,
    val version: Int,
)
