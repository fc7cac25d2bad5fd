/*
 * Visits every outcome in a live sports tree, depth first from sport through championship, event,
 * outcome group and outcome row.
 */
package com.pelrora.live.impl.usecases.updater.outcomeUtils

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

inline fun LiveSportsDomain.forEachOutcomes(action: (outcome: Outcome) -> Unit) {
    for (sports in value.values) {
        // A null championships or events map skips only that sport or championship through
        // continue instead of ending the walk.
        for (championship in sports.championships?.value?.values ?: continue) {
            for (event in championship.events?.value?.values ?: continue) {
                for (outcomeGroup in event.outcomeGroups.value.values) {
                    for (outcomeRow in outcomeGroup.outcomeRows.value.values) {
                        for (outcome in outcomeRow.outcomes) {
                            action(outcome)
                        }
                    }
                }
            }
        }
    }
}
