/*
 * Builds a map from outcome id to the direction its coefficient moved between two live snapshots,
 * walking the old snapshot with forEachOutcomes and looking up each outcome in the new one with
 * getOutcome.
 */
package com.pelrora.live.impl.usecases.updater.outcomeUtils

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

/**
 * Compares every coefficient of [oldSports] with the same outcome in [newSports]:
 * a higher new value is marked Up, a lower one Down.
 */
fun findLiveListChanges(oldSports: LiveSportsDomain, newSports: LiveSportsDomain): Map<OutcomeId, CoefficientStateChange> {
    val changes = mutableMapOf<OutcomeId, CoefficientStateChange>()
    oldSports.forEachOutcomes { outcome ->
        when (outcome) {
            is Outcome.Info -> {}
            is Outcome.Kf -> {
                // oldKf holds the matching outcome from newSports; when it is absent, the labelled
                // return ends only this lambda call and the walk goes on to the next outcome.
                val oldKf = newSports.getOutcome(outcome.id) ?: return@forEachOutcomes
                // Equal coefficients add no entry, so the result holds only outcomes that moved.
                // Example: 1.85 before and 2.10 after gives Up.
                when {
                    oldKf.kf > outcome.kf -> {
                        changes[oldKf.id] = CoefficientStateChange.Up
                    }
                    oldKf.kf < outcome.kf -> {
                        changes[oldKf.id] = CoefficientStateChange.Down
                    }
                }
            }
        }
    }
    return changes
}
