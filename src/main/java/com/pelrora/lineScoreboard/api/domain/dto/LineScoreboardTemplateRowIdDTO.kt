package com.pelrora.lineScoreboard.api.domain.dto

/**
 * A row key of an outcome group as the server sends it.
 */
data class LineScoreboardTemplateRowIdDTO(val value: String)
