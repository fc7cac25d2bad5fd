/*
 * Sorts one group of dep events by the configured sorting type. It then rebuilds each event with
 * its outcome groups passed through the outcome-group preparation use case. The event set and ids
 * are left as they were.
 */
package com.pelrora.live.impl.usecases.pure.depevents.prepare

import com.pelrora.line.api.domain.usecases.outcomes.pure.IPrepareOutcomeGroupsUseCase
import com.pelrora.line.api.domain.usecases.outcomes.pure.PrepareOutcomeGroupsUseCase
import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsUseCase
import com.pelrora.live.impl.usecases.pure.depevents.sorting.SortLiveDepEventsUseCasePure

class PrepareLiveDepEventsUseCasePure(
    private val sortLiveEventsUseCasePure: ISortLiveEventsUseCase = SortLiveDepEventsUseCasePure(),
    private val prepareOutcomeGroupsUseCasePure: IPrepareOutcomeGroupsUseCase = PrepareOutcomeGroupsUseCase()
) {
    fun invoke(
        settings: LiveSettings,
        events: LiveEventsDomain
    ): LiveEventsDomain {
        // Sorting must come first, and mapValues keeps its order, because it builds a
        // LinkedHashMap in key-iteration order. Each event is copied, so only outcomeGroups
        // differs.
        return sortLiveEventsUseCasePure.invoke(settings.sortingType,events).let { sortedEvents ->
            sortedEvents.copy(
                value = sortedEvents.value.mapValues { eventWithId ->
                    eventWithId.value.copy(
                        outcomeGroups = prepareOutcomeGroupsUseCasePure.invoke(
                            eventWithId.value.outcomeGroups
                        )
                    )
                }
            )
        }
    }
}
