/*
 * Prunes a raw sports map DTO in three nested passes. First it drops events whose id is in
 * delEvents or whose status code is 4 or 3, then championships left with an empty event map, then
 * sports left with an empty championship map.
 */
package com.pelrora.live.impl.usecases.pure.events.filter

import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

class LiveEmptyAndDelEventsFilter : IEmptyAndDelEventsFilter<LiveSportsMapDTO> {

    /**
     * delEvents is a List, so each event check scans it, and an empty list removes nothing by id.
     * A null event or championship map stays null and counts as non-empty, so its parent survives
     * the later pass.
     */
    override fun invoke(sportsMapDTO: LiveSportsMapDTO, delEvents: List<Int>): LiveSportsMapDTO {
        // The returned copy clears delEvents because the deletions are already applied to the map.
        // Running the filter again on the result removes no ids a second time.
        return sportsMapDTO.copy(
            sports = sportsMapDTO.sports.copy(
                value = sportsMapDTO.sports.value
                    .mapValues { sportMapDTO ->
                        sportMapDTO.value.copy(
                            champs = sportMapDTO.value.champs.copy(
                                value = sportMapDTO.value.champs.value
                                    ?.mapValues { champMapDTO ->
                                        champMapDTO.value.copy(
                                            events = champMapDTO.value.events.copy(
                                                value = champMapDTO.value.events.value
                                                    ?.filterValues { eventDto ->
                                                        !delEvents.contains(eventDto.id.value) &&
                                                                eventDto.eventStatusCode != 4 &&
                                                                eventDto.eventStatusCode != 3
                                                    }
                                            ),
                                        )
                                    }
                                    ?.filterValues { champDTO -> champDTO.events.value?.isNotEmpty() ?: true }
                            )
                        )
                    }
                    .filterValues { sportDTO -> sportDTO.champs.value?.isNotEmpty() ?: true },
            ),
            delEvents = emptyList(),
        )
    }
}
