/*
 * Removes finished and cancelled events from a live sports map but keeps every sport and
 * championship, even those left with no events.
 */
package com.pelrora.live.impl.filter

import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

private const val EVENT_STATUS_CODE_FINISHED = 3
private const val EVENT_STATUS_CODE_CANCELLED = 4

internal class FilterDelLiveEventsDtoImpl : IFilterDelLiveEventsDto<LiveSportsMapDTO> {
    override fun invoke(sports: LiveSportsMapDTO): LiveSportsMapDTO {
        // Null championship or event collections pass through as null because of the safe calls.
        // Only events whose eventStatusCode is 3 or 4 are dropped, so a championship with events
        // of status 1, 3 and 4 keeps only the first.
        return sports.copy(
            sports = sports.sports.copy(
                value = sports.sports.value.mapValues { (_, sport) ->
                    sport.copy(
                        champs = sport.champs.copy(
                            value = sport.champs.value?.mapValues { (_, champ) ->
                                champ.copy(
                                    events = champ.events.copy(
                                        value = champ.events.value?.filterValues { event ->
                                            event.eventStatusCode != EVENT_STATUS_CODE_FINISHED && event.eventStatusCode != EVENT_STATUS_CODE_CANCELLED
                                        }
                                    )
                                )
                            }
                        )
                    )
                }
            )
        )
    }
}
