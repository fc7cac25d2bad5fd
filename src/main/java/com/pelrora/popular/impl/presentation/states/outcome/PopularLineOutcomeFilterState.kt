/*
 * Immutable filter state holding the available template ids, the checked one or null, and a
 * timeMark.
 */
package com.pelrora.popular.impl.presentation.states.outcome

import com.pelrora.templates.api.domain.models.TemplateId

data class PopularLineOutcomeFilterState(
    val timeMark: Long,
    val checkedOutcomeFilterItem: TemplateId?,
    val items: Set<TemplateId>,
)
