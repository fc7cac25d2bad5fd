/*
 * Carries a group's order number and name plus a map from template row ids to TemplateRow values.
 */
package com.pelrora.lineScoreboard.api.domain.dto

import com.pelrora.templates.api.domain.models.templatedata.TemplateRow

data class LineScoreboardGroupRowDTO(
    val order: Int,
    val name: String,
    val data: Map<LineScoreboardTemplateRowIdDTO, TemplateRow>,
)
