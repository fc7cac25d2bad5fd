/*
 * Turns the events for the live screen into their shown form. They are filtered against the sports
 * by FilterDepEventsUseCase, narrowed by the video filter type, sorted by the sorting type, and
 * then each event's outcome groups are prepared. Every step has a default implementation, so the
 * class can be built with no arguments, or other implementations can be passed in.
 */
package com.pelrora.live.impl.usecases.pure.events.prepare

import com.pelrora.line.api.domain.usecases.outcomes.pure.IPrepareOutcomeGroupsUseCase
import com.pelrora.line.api.domain.usecases.outcomes.pure.PrepareOutcomeGroupsUseCase
import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.usecases.pure.events.filter.IFilterLiveEventsUseCase
import com.pelrora.live.api.usecases.pure.events.sorting.ISortLiveEventsUseCase
import com.pelrora.live.api.usecases.pure.prepare.IPrepareLiveEventsUseCase
import com.pelrora.live.impl.usecases.pure.events.filter.FilterLiveEventsUseCase
import com.pelrora.live.impl.usecases.pure.events.sorting.SortLiveEventsUseCase
import com.pelrora.live.impl.usecases.pure.prepare.FilterDepEventsUseCase

class PrepareLiveEventsUseCase(
    private val filterLiveEventsUseCasePure: IFilterLiveEventsUseCase = FilterLiveEventsUseCase(),
    private val sortLiveEventsUseCasePure: ISortLiveEventsUseCase = SortLiveEventsUseCase(),
    private val prepareOutcomeGroupsUseCasePure: IPrepareOutcomeGroupsUseCase = PrepareOutcomeGroupsUseCase(),
    private val filterDepEventsUseCase: FilterDepEventsUseCase = FilterDepEventsUseCase(),
) : IPrepareLiveEventsUseCase {

    /**
     * Settings supply only the video filter type and the sorting type. Sorting comes after both
     * filters, so it handles only surviving events, and outcome groups are prepared only for
     * events that remain.
     */
    override fun invoke(settings: LiveSettings, sports: LiveSportsDomain, events: LiveEventsDomain): LiveEventsDomain {
        // The last step rebuilds the map with mapValues, which keeps the iteration order left by
        // the sort. The destructured key is unused.
        return filterDepEventsUseCase(sports = sports, events = events)
            .let { filterLiveEventsUseCasePure(videoFilterType = settings.videoFilterType, events = it) }
            .let { sortLiveEventsUseCasePure(sortingType = settings.sortingType, events = it) }
            .let { eventsDomain ->
                eventsDomain.copy(
                    value = eventsDomain.value.mapValues { (key, eventDomain) ->
                        eventDomain.copy(outcomeGroups = prepareOutcomeGroupsUseCasePure(eventDomain.outcomeGroups))
                    }
                )
            }
    }

}
