/*
 * Rebuilds the outcome filter state from fresh championships. The items come from
 * getSetOfSortedOutcomeGroups, and the previously checked template survives only if it is still
 * among them.
 */
package com.pelrora.popular.impl.presentation.mappers.outcomes

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.templates.api.domain.models.TemplateId

internal fun PopularLineOutcomeFilterState.updatePopularLineOutcomeFilterState(
    checkTemplateId: TemplateId?,
    championships: Championships?,
): PopularLineOutcomeFilterState {
    // Null or empty championships clear both the selection and the items, and copy leaves timeMark
    // unchanged.
    return if (championships == null || championships.value.isEmpty()) {
        copy(
            checkedOutcomeFilterItem = null,
            items = emptySet()
        )
    } else {
        val newOutcomeFilterItems: Set<TemplateId> = getSetOfSortedOutcomeGroups(championships)

        copy(
            checkedOutcomeFilterItem = if (checkTemplateId != null && checkTemplateId in newOutcomeFilterItems) {
                checkTemplateId
            } else {
                null
            },
            items = newOutcomeFilterItems
        )
    }
}
