/*
 * Pairs a template identifier with one group of line scoreboard outcomes.
 */
package com.pelrora.lineScoreboard.api.domain.dto

import com.pelrora.templates.api.domain.models.TemplateId

data class LineScoreboardOutcomeDTO(
    val templateId: TemplateId,
    val outcomesGroup: LineScoreboardOutcomesGroupDTO,
)
