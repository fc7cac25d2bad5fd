/*
 * Sorts the events by the sorting type in the line settings, then rebuilds each event with its
 * outcome groups passed through PrepareOutcomeGroupsUseCase. Sorting runs first, and mapValues
 * keeps key order, so the order set by the sorter carries into the result.
 */
package com.pelrora.line.api.domain.usecases.depevents

import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.usecases.depevents.pure.sorting.SortLineDepEventsUseCasePure
import com.pelrora.line.api.domain.usecases.outcomes.pure.PrepareOutcomeGroupsUseCase
import com.pelrora.line.linesettings.api.domain.models.LineSettings

class PrepareLineDepEventsUseCasePure(
    private val sortLineDepEventsUseCasePure: SortLineDepEventsUseCasePure = SortLineDepEventsUseCasePure(),
    private val prepareOutcomeGroupsUseCasePure: PrepareOutcomeGroupsUseCase = PrepareOutcomeGroupsUseCase()
) {

    operator fun invoke(settings: LineSettings, events: Events): Events {
        val sortedDepEvents = sortLineDepEventsUseCasePure(
            sortingType = settings.sortingType,
            events = events
        )

        // Keys stay the same; only each event's outcomeGroups is replaced.
        return sortedDepEvents.copy(
            value = sortedDepEvents.value.mapValues { (_, event) ->
                event.copy(outcomeGroups = prepareOutcomeGroupsUseCasePure(event.outcomeGroups))
            }
        )
    }
}
