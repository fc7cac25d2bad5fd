/*
 * Describes one outcomes group: its data and rows maps share one row-identifier key type, mapping
 * to template rows and group rows respectively.
 */
package com.pelrora.lineScoreboard.api.domain.dto

import com.pelrora.templates.api.domain.models.templatedata.TemplateRow

data class LineScoreboardOutcomesGroupDTO(
    val order: Int?,
    val name: String?,
    val data: Map<LineScoreboardTemplateRowIdDTO, TemplateRow>,
    val rows: Map<LineScoreboardTemplateRowIdDTO, LineScoreboardGroupRowDTO>,
    val isoFValue: String?,
    val isoSValue: String?,
    val orderType: List<String>,
    val isOpen: Int?,
    val rowTemplateId: Int?,
)
