/*
 * Finds a coefficient outcome by id, rebuilding each level's map key from the parts carried inside
 * OutcomeId, so no level above the row is scanned.
 */
package com.pelrora.live.impl.usecases.updater.outcomeUtils

import com.pelrora.line.api.domain.models.outcome.OutcomeGroupId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

inline fun LiveSportsDomain.getOutcome(outcomeId: OutcomeId): Outcome.Kf? {
    val sportId = outcomeId.eventId.championshipId.sportId
    val championshipId = outcomeId.eventId.championshipId
    val eventId = outcomeId.eventId
    // The group key is rebuilt from the event id and the outcome's templateId.
    val outcomeGroupId = OutcomeGroupId(
        eventId = eventId,
        templateId = outcomeId.templateId,
    )
    val outcomeRowId = outcomeId.outcomeRowId
    return (value[sportId])
        ?.championships?.value?.get(championshipId)
        ?.events?.value?.get(eventId)
        ?.outcomeGroups?.value?.get(outcomeGroupId)
        ?.outcomeRows?.value?.get(outcomeRowId)
        ?.outcomes?.mapNotNull {
            // Info outcomes are dropped, so an id matching an Info outcome yields null, as does a
            // missing level anywhere on the path.
            when (it) {
                is Outcome.Info -> {
                    null
                }
                is Outcome.Kf -> {
                    it
                }
            }
        }?.find { it.id == outcomeId }
}
