/*
 * Links a template id to its group of outcomes.
 */
package bc.modules.features.api.line.scoreboard.data.dto

import com.pelrora.templates.api.domain.models.TemplateId

data class LineScoreboardOutcomeDTO(
    val templateId: TemplateId,
    val outcomesGroup: LineScoreboardOutcomesGroupDTO
)
