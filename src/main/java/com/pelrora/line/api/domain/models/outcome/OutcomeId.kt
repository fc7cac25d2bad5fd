/*
 * Holds the key of one Outcome.Kf cell; Outcome.Kf.templateBlockName() reads its block name from
 * here.
 */
package com.pelrora.line.api.domain.models.outcome

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName

/**
 * Value equality: ids match only when all eight fields are equal.
 */
data class OutcomeId(
    val eventId: EventId,
    val templateId: TemplateId,
    val templateBlockId: TemplateBlockId,
    val templateBlockName: TemplateBlockName,
    val outcomeRowId: OutcomeRowId,
    val ps: Int?,
    val lv: String?,
    val lvt: String?
)
