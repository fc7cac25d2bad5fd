/*
 * Finds the coefficient outcome for an outcome id inside the dependent live events, returning null
 * as soon as any level of the lookup is missing. The search narrows depEvents to keys of the same
 * sport and picks the entry whose event map holds the outcome's event. It then walks through the
 * outcome group, the outcome row and finally the outcome itself.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeGroupId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.live.api.domain.models.event.LiveEventsDomain

internal fun findDepLiveEventOutcome(
    outcomeId: OutcomeId,
    depEvents: Map<EventId, LiveEventsDomain>
): Outcome? {
    val sportId = outcomeId.eventId.championshipId.sportId
    outcomeId.eventId.championshipId
    val eventId = outcomeId.eventId

    // The group key pairs the outcome's event id with its template id, the form the outcomeGroups
    // map is keyed by.
    val outcomeGroupId = OutcomeGroupId(
        eventId = eventId,
        templateId = outcomeId.templateId
    )

    val outcomeRowId = outcomeId.outcomeRowId
    // Only the first entry containing the event is searched, so a later entry holding the same
    // event is never consulted.
    return depEvents.filterKeys {
        it.championshipId.sportId == sportId
    }.toList().firstOrNull {
        it.second.value.keys.contains(
            eventId
        )
    }?.second?.value?.get(eventId)?.outcomeGroups?.value?.get(
        outcomeGroupId
    )?.outcomeRows?.value?.get(
        outcomeRowId
    )?.outcomes?.firstOrNull { outcome ->
        when (outcome) {
            is Outcome.Info -> false
            is Outcome.Kf -> outcome.id == outcomeId
        }
    }
}
