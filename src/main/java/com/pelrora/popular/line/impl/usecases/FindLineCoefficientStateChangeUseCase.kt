/*
 * Compares two line snapshots outcome by outcome. It gives findOutcomeGroupsChanges a walk over
 * every outcome in the old sports tree and a lookup of each outcome id in the new tree, and
 * returns the resulting map from outcome id to CoefficientStateChange.
 */
package com.pelrora.popular.line.impl.usecases

import com.pelrora.genericUpdaterItemsListDomain.api.data.outcomeGroups.findOutcomeGroupsChanges
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.findOutcome
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

/**
 * Marks each coefficient of the old line that is higher (Up) or lower (Down) in the new one.
 */
class FindLineCoefficientStateChangeUseCase : IFindCoefficientStateChangeUseCase<LineSports> {
    /**
     * A null championships or events map counts as empty, so sports or championships without one
     * add no outcomes. A new outcome that is missing, or is not an Outcome.Kf, reaches
     * findOutcomeGroupsChanges as null.
     */
    override fun invoke(oldSports: LineSports, newSports: LineSports): Map<OutcomeId, CoefficientStateChange> =
        findOutcomeGroupsChanges(
            foreachOldOutcomes = { action ->
                oldSports.value.values
                    .flatMap { it.championships?.value?.values.orEmpty() }
                    .flatMap { it.events?.value?.values.orEmpty() }
                    .flatMap { it.outcomeGroups.value.values }
                    .flatMap { it.outcomeRows.value.values }
                    .flatMap { it.outcomes }
                    .forEach(action)
            },
            getNewOutcome = { id -> newSports.findOutcome(id) as? Outcome.Kf }
        )
}
