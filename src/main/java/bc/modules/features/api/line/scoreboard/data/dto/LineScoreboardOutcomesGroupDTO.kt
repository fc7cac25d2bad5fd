/*
 * Carries one scoreboard outcomes group as immutable data; every field except the two maps and the
 * orderType list may be null.
 */
package bc.modules.features.api.line.scoreboard.data.dto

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
