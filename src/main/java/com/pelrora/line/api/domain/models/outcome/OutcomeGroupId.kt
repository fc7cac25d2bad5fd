package com.pelrora.line.api.domain.models.outcome

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * An event shows one group per template.
 */
data class OutcomeGroupId(
    val eventId: EventId,
    val templateId: TemplateId
)
