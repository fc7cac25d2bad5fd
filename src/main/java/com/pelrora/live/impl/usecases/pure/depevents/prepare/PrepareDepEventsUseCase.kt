/*
 * Collects every event flagged isDep from the sports tree and groups it under the EventId of its
 * parent event, which is built from the sport key, idChMM and idEvMM. A dep event is kept only
 * when that parent exists in the same sport's championships. Each group becomes a LiveEventsDomain
 * keyed by event id. The group is then passed, with the settings, to
 * PrepareLiveDepEventsUseCasePure, which sorts it and prepares its outcome groups.
 */
package com.pelrora.live.impl.usecases.pure.depevents.prepare

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

class PrepareDepEventsUseCase(
    private val prepareLiveDepEventsUseCasePure: PrepareLiveDepEventsUseCasePure =
        PrepareLiveDepEventsUseCasePure()
) {
    fun invoke(
        settings: LiveSettings,
        sports: LiveSportsDomain
    ): Map<EventId, LiveEventsDomain> {
        val depEvents = hashMapOf<EventId, MutableList<LiveEventDomain>>()

        sports.value.forEach { sportWithId ->
            sportWithId.value.championships?.value?.forEach { champWithId ->
                champWithId.value.events?.value?.forEach { eventWithId ->
                    val event = eventWithId.value

                    if (event.isDep) {
                        // A dep event that lacks idEvMM or idChMM is skipped without error,
                        // because no parent key can be built for it.
                        event.idEvMM?.let { eventId ->
                            event.idChMM?.let { champId ->
                                val inGameEventId = EventId(
                                    championshipId = ChampionshipId(
                                        sportId = sportWithId.key,
                                        value = champId
                                    ),
                                    value = eventId
                                )

                                // Only group dep events whose parent event exists in the same sport
                                sportWithId.value.championships?.value?.get(inGameEventId.championshipId)?.events?.value?.get(
                                    inGameEventId
                                )?.let {
                                    // The first dep event found for a parent creates its list.
                                    // Later ones are appended in scan order: sport, then
                                    // championship, then event.
                                    if (depEvents[inGameEventId] == null) {
                                        depEvents[inGameEventId] = mutableListOf()
                                    }
                                    depEvents[inGameEventId]?.add(event)
                                }
                            }
                        }
                    }
                }
            }
        }

        // associateBy keeps the last event for each id, so two dep events sharing an id collapse
        // into one entry. Group order follows HashMap iteration, not input order.
        val result = mutableMapOf<EventId, LiveEventsDomain>()
        depEvents.forEach { eventWithId ->
            result[eventWithId.key] =
                LiveEventsDomain(value = eventWithId.value.associateBy { it.id })
        }

        // Only keys already in the map are rewritten, so iterating and assigning at once does not
        // change the map's structure.
        result.forEach { eventWithId ->
            result[eventWithId.key] =
                prepareLiveDepEventsUseCasePure.invoke(settings, eventWithId.value)
        }

        // Parents without dep events get no entry. Empty or null championships and events yield an
        // empty map.
        return result
    }
}
