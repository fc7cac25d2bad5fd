/*
 * Removes dependent events whose referenced event already exists in the sports tree. It returns a
 * copy of the events wrapper that keeps the remaining entries in their original order.
 */
package com.pelrora.live.impl.usecases.pure.prepare

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

class FilterDepEventsUseCase {

    operator fun invoke(
        sports: LiveSportsDomain,
        events: LiveEventsDomain,
    ): LiveEventsDomain {
        // An event is kept if it is not a dep event, lacks either reference id, or is missing
        // anywhere on the sport, championship and event lookup path. The earlier null checks
        // short-circuit, so the !! lookups run only when both ids are present. For example, a dep
        // event with idChMM 5 and idEvMM 7 is dropped only when its sport holds event 7 in
        // championship 5.
        return LinkedHashMap(events.value)
            .filterValues { eventNew ->
                !eventNew.isDep
                        || eventNew.idEvMM == null
                        || eventNew.idChMM == null
                        || (sports.value[eventNew.sportId]?.championships?.value?.get(
                    ChampionshipId(
                        eventNew.sportId,
                        eventNew.idChMM!!
                    )
                )?.events?.value?.get(
                    EventId(
                        ChampionshipId(
                            eventNew.sportId,
                            eventNew.idChMM!!
                        ), eventNew.idEvMM!!
                    )
                ) == null)
            }.let { events.copy(value = it) }
    }
}
