/*
 * Prepares events in three stages: the time filter runs first, then sorting by the settings'
 * sorting type and orderType, and then each event's outcome groups are rebuilt by
 * PrepareOutcomeGroupsUseCase. Each stage is a constructor parameter with a default instance, so
 * it can be swapped in tests.
 */
package com.pelrora.line.api.domain.usecases.events.pure

import com.pelrora.clock.api.domain.model.AppClock
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.usecases.events.pure.sorting.SortLineEventsUseCasePure
import com.pelrora.line.api.domain.usecases.outcomes.pure.PrepareOutcomeGroupsUseCase
import com.pelrora.line.linesettings.api.domain.models.LineSettings

class PrepareLineEventsUseCasePure(
    private val filterLineEventsUseCasePure: FilterLineEventsUseCasePure = FilterLineEventsUseCasePure(),
    private val sortLineEventsUseCasePure: SortLineEventsUseCasePure = SortLineEventsUseCasePure(),
    private val prepareOutcomeGroupsUseCasePure: PrepareOutcomeGroupsUseCase = PrepareOutcomeGroupsUseCase(),
) {

    operator fun invoke(
        appClock: AppClock,
        settings: LineSettings,
        events: Events,
        orderType: List<String>,
    ): Events {
        // Filtering before sorting means the comparator never runs over events that this step
        // drops.
        val filteredEvent = filterLineEventsUseCasePure(appClock, settings, events)
        val sortedEvents = sortLineEventsUseCasePure(settings.sortingType, orderType, filteredEvent)
        // mapValues keeps the sorted key order, so the order produced above survives; only
        // outcomeGroups changes on each event.
        val preparedValue = sortedEvents.value.mapValues { (_, value) ->
            value.copy(outcomeGroups = prepareOutcomeGroupsUseCasePure(value.outcomeGroups))
        }

        return sortedEvents.copy(value = preparedValue)
    }
}
