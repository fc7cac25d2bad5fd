/*
 * Compares old outcomes with new ones by id and maps each changed coefficient to Up or Down. The
 * caller supplies both the walk over old outcomes and the lookup of new ones, so this works on any
 * outcome container.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data.outcomeGroups

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange

internal fun findOutcomeGroupsChanges(
    foreachOldOutcomes: ((Outcome) -> Unit) -> Unit,
    getNewOutcome: (OutcomeId) -> Outcome.Kf?
): Map<OutcomeId, CoefficientStateChange> {
    val outcomeGroupCoefficientChangeTypeChanges =
        mutableMapOf<OutcomeId, CoefficientStateChange>()
    foreachOldOutcomes { oldOutcome ->
        when (oldOutcome) {
            is Outcome.Kf -> {
                val newOutcom = getNewOutcome(oldOutcome.id)
                // The labelled return only ends this lambda call, so an old outcome with no new
                // match gets no entry and the walk goes on.
                if (newOutcom == null)
                    return@foreachOldOutcomes
                // Equal coefficients add no entry; for example, old 2 and new 3 gives Up, and old
                // 3 and new 2 gives Down.
                if (newOutcom.kf > oldOutcome.kf)
                    outcomeGroupCoefficientChangeTypeChanges[newOutcom.id] =
                        CoefficientStateChange.Up
                else if (newOutcom.kf < oldOutcome.kf)
                    outcomeGroupCoefficientChangeTypeChanges[newOutcom.id] =
                        CoefficientStateChange.Down
            }

            is Outcome.Info -> Unit
        }
    }
    return outcomeGroupCoefficientChangeTypeChanges
}
