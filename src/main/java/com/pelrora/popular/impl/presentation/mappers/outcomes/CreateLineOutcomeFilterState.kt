/*
 * Builds the outcome filter state for the line view with no filter item checked, taking its items
 * from the championships' sorted outcome groups, or leaving them empty when championships is null.
 */
package com.pelrora.popular.impl.presentation.mappers.outcomes

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState

fun createPopularLineOutcomeFilterState(
    championships: Championships?,
    timeMark: Long
) = if (championships == null) {
    PopularLineOutcomeFilterState(
        timeMark = timeMark,
        checkedOutcomeFilterItem = null,
        items = emptySet()
    )
} else {
    PopularLineOutcomeFilterState(
        timeMark = timeMark,
        checkedOutcomeFilterItem = null,
        items = getSetOfSortedOutcomeGroups(championships)
    )
}
