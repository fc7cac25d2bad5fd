/*
 * Reorders outcome groups by their order field and rebuilds the map keyed by each group's id.
 */
package com.pelrora.line.api.domain.usecases.outcomes.pure

import com.pelrora.line.api.domain.models.outcome.OutcomeGroups

class SortOutcomeGroupsUseCasePure {

    operator fun invoke(outcomeGroups: OutcomeGroups): OutcomeGroups {
        // sortedBy is stable and associateBy keeps insertion order, so iteration follows order; if
        // two groups share an id, the later one replaces the earlier.
        val map = outcomeGroups.value.values
            .sortedBy { it.order }
            .associateBy { it.id }

        return outcomeGroups.copy(
            value = map
        )
    }
}
