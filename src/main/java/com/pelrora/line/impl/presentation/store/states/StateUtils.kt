/*
 * Provides helpers over the line store state: guards that run a block only for the Loaded state,
 * small queries into its line items list and sports filter, and lookups that find a Kf outcome by
 * id. The lookups walk sport, then championship, event, outcome group and row, taking every key
 * from the OutcomeId itself, because its eventId holds a championshipId that holds a sportId.
 * findOutcome walks the main LineSports tree, while findDepEventOutcome searches a separate map of
 * dependent events. Every lookup yields null rather than throwing when any level is missing.
 */
package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.outcome.whenIs
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeGroupId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.LineStore

/**
 * Error and Initial fall through as Unit, so the block never runs until the state is Loaded.
 */
internal fun LineStore.State.ifLoadedState(block: (LineStore.State.Loaded) -> Unit) {
    when (this) {
        LineStore.State.Error -> Unit
        LineStore.State.Initial -> Unit
        is LineStore.State.Loaded -> block(this)
    }
}

/**
 * The suspending form passes Loaded as the receiver of the block rather than as an argument.
 */
internal suspend fun LineStore.State.ifLoadedStateSuspend(block: suspend LineStore.State.Loaded.() -> Unit) {
    when (this) {
        LineStore.State.Error -> Unit
        LineStore.State.Initial -> Unit
        is LineStore.State.Loaded -> block()
    }
}

/**
 * A championship counts as loading only while its id is in the isLoadingEvents set.
 */
internal fun LineStore.State.Loaded.isEventsLoading(championshipId: ChampionshipId): Boolean {
    return lineItemsListState.isLoadingEvents.contains(championshipId)
}

internal fun LineStore.State.Loaded.isChampionshipsLoading(sportId: SportId): Boolean {
    return lineItemsListState.isLoadingChampionships.contains(sportId)
}

internal fun LineStore.State.Loaded.isChampionshipOpen(championshipId: ChampionshipId): Boolean {
    return lineItemsListState.openedChampionships.contains(championshipId)
}

internal fun LineStore.State.Loaded.checkedSportId(): SportId {
    return sportsFilterState.checkedSportId
}

/**
 * The result is null if the sport, its championships or the championship itself is absent.
 */
internal fun LineStore.State.Loaded.events(sportId: SportId, championshipId: ChampionshipId): Events? {
    sport@ lineItemsListState.lineSports.value[sportId].let { sport ->
        championship@ sport?.championships?.value?.get(championshipId).let { championship ->
            return championship?.events
        }
    }
}

internal fun LineStore.State.Loaded.championships(sportId: SportId): Championships? {
    return lineItemsListState.lineSports.value[sportId]?.championships
}

/**
 * The outcome group key is rebuilt from the outcome's eventId and templateId. Only Kf outcomes are
 * compared by id and Info outcomes never match, so the first Kf outcome with an equal id in the
 * row is returned.
 */
fun findOutcome(outcomeId: OutcomeId, lineSports: LineSports): Outcome? {
    return outcomeId.run {
        // A plain let is used here, so a missing sport passes null down and the safe calls inside
        // end the chain.
        lineSports.value[eventId.championshipId.sportId].let { sport ->
            sport?.championships?.value?.get(eventId.championshipId).let { championship ->
                championship?.events?.value?.get(eventId).let { event ->
                    event?.outcomeGroups?.value?.get(
                        OutcomeGroupId(
                            eventId,
                            templateId,
                        ),
                    )?.let { group ->
                        group.outcomeRows?.value?.get(outcomeRowId)?.let { row ->
                            row.outcomes?.find { outcome ->
                                outcome.whenIs(
                                    onKf = {
                                        it.id == outcomeId
                                    },
                                    onInfo = {
                                        false
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Keys of depEvents are filtered to the outcome's sport, and the first remaining entry whose
 * Events contain the event id is used. After that the group, row and outcome are matched as in
 * findOutcome.
 */
fun findDepEventOutcome(
    outcomeId: OutcomeId,
    depEvents: Map<EventId, Events>,
): Outcome? {
    return depEvents.run {
        outcomeId.run {
            val sportId = eventId.championshipId.sportId
            val championshipId = eventId.championshipId
            val eventId = eventId
            val groupId = OutcomeGroupId(eventId, templateId)
            val rowId = outcomeRowId

            filterKeys { it.championshipId.sportId == sportId }
                .toList()
                .find {
                    // If several entries hold the same event, the first in the map's iteration
                    // order wins.
                    it.second.value.keys.contains(eventId)
                }.let { id2Events ->
                    id2Events?.second?.value?.get(eventId)?.let { event ->
                        event.outcomeGroups?.value?.get(groupId)?.let { group ->
                            group.outcomeRows?.value?.get(rowId)?.let { row ->
                                row.outcomes?.find { outcome ->
                                    outcome.whenIs(
                                        onKf = {
                                            it.id == outcomeId
                                        },
                                        onInfo = {
                                            false
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }
}
