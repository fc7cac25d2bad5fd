/*
 * Outcome filter state: the available template ids, the checked template per sport, and a time
 * mark.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.templates.api.domain.models.TemplateId

data class LiveListEventsOutcomeFilterState(
    val timeMark: Long,
    val checkedOutcomeFilterItem: Map<SportId, TemplateId>,
    val items: Set<TemplateId>
)
