/*
 * Holds a named, ordered group row whose template rows are keyed by
 * LineScoreboardTemplateRowIdDTO.
 */
package bc.modules.features.api.line.scoreboard.data.dto

import com.pelrora.templates.api.domain.models.templatedata.TemplateRow

data class LineScoreboardGroupRowDTO(
    val order: Int,
    val name: String,
    val data: Map<LineScoreboardTemplateRowIdDTO, TemplateRow>
)
