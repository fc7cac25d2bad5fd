/*
 * Immutable snapshot of the outcome filter: the offered template ids and the checked template per
 * sport.
 */
package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.templates.api.domain.models.TemplateId

data class LineOutcomeFilterState(
    val timeMark: Long,
    val checkedOutcomeFilterItem: Map<SportId, TemplateId>,
    val items: Set<TemplateId>
)
