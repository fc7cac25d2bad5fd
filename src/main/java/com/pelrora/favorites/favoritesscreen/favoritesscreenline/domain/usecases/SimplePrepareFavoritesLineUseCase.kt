/*
 * Turns a LineSports tree into an ItemsListDomain for the favorites screen, using fixed
 * popularity-based settings. The dependency map is computed once and drives two outputs: its keys
 * are removed from every championship, and its values become the per-parent dependEvents map. The
 * main tree then passes through three stages, with each stage consuming the previous copy. Sports
 * are sorted first, then each sport's championships are prepared, then each championship's events
 * are prepared. Every step builds new copies with copy and mapValues rather than changing the
 * input.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.line.api.domain.usecases.dependsMap
import com.pelrora.line.api.domain.usecases.championships.pure.PrepareLineChampionshipsUseCasePure
import com.pelrora.line.api.domain.usecases.depevents.PrepareLineDepEventsUseCasePure
import com.pelrora.line.api.domain.usecases.events.pure.PrepareLineEventsUseCasePure
import com.pelrora.line.api.domain.usecases.sports.pure.SortLineSportsUseCasePure
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.line.linesettings.api.domain.models.SortingType

/**
 * The four pure helpers default to fresh instances, so only the clock repository and the
 * test-championship check must be supplied by the caller.
 */
class SimplePrepareFavoritesLineUseCase(
    private val appClockRepository: AppClockRepository,
    private val sortLineSportsUseCasePure: SortLineSportsUseCasePure = SortLineSportsUseCasePure(),
    private val prepareLineChampionshipsUseCasePure: PrepareLineChampionshipsUseCasePure = PrepareLineChampionshipsUseCasePure(),
    private val prepareLineEventsUseCasePure: PrepareLineEventsUseCasePure = PrepareLineEventsUseCasePure(),
    private val prepareLineDepEventsUseCasePure: PrepareLineDepEventsUseCasePure = PrepareLineDepEventsUseCasePure(),
    private val isTestChampionshipsCanRaisedUpUseCase: IsTestChampionshipsCanRaisedUpUseCase,
) : IPrepareItemsListDomainUseCase<LineSports, Events> {

    /**
     * These settings are fixed for every call: popularity ordering for sports and championships,
     * with no time or duration filtering. They are passed unchanged to all the pure helpers, so
     * they also reach dependent-event preparation.
     */
    private val settings = LineSettings(
        sortingType = SortingType.POPULARITY,
        byTime = FilterByTime.ALL,
        byDuration = FilterByDuration.ALL,
        sportsSortingType = SortingType.POPULARITY
    )

    override fun invoke(
        sports: LineSports
    ): ItemsListDomain<LineSports, Events> {
        with(sports) {
            // The map is built from the unfiltered input, so it still sees dependent events before
            // they are stripped below. Its keys are the dependent event ids, and each value pairs
            // the parent event id with the dependent Event.
            val dependedMap = dependsMap(this)
            val dependedIds = dependedMap.keys

            // dependent events are removed from championships; championships left with an empty event list are dropped
            val result = LineSports(
                value = value
                    .mapValues { (_, sport) ->
                        with(sport) {
                            sport.copy(
                                championships = championships
                                    ?.value
                                    ?.mapValues { (_, champ) ->
                                        with(champ) {
                                            copy(
                                                events = events
                                                    ?.value
                                                    ?.filter {
                                                        // Only event ids present as keys in the dependency
                                                        // map are removed; any other event in the
                                                        // championship is kept.
                                                        !dependedIds.contains(it.key)
                                                    }
                                                    ?.let {
                                                        Events(it)
                                                    }
                                            )
                                        }
                                    }
                                    ?.filterValues {
                                        // A championship whose events are null passes this check
                                        // because null is not true, so only a championship with a
                                        // present but empty list is dropped.
                                        it.events?.value?.isEmpty() != true
                                    }
                                    ?.let { Championships(it) }
                            )
                        }
                    }
            )
            // The order matters: sports are sorted on the already filtered tree, so championships
            // dropped above do not affect sorting. Championship and event preparation then run on
            // the sorted copy.
            return sortLineSportsUseCasePure
                .invoke(
                    sortingType = settings.sportsSortingType,
                    lineSports = result
                )
                .let { sortedSports ->
                    sortedSports.copy(
                        value = sortedSports.value.mapValues { (_, sport) ->
                            with(sport) {
                                // A sport with null championships keeps null and skips
                                // preparation. Otherwise the test-championship check is invoked
                                // again for every such sport rather than once per call.
                                copy(
                                    championships = championships?.let { champs ->
                                        prepareLineChampionshipsUseCasePure
                                            .invoke(
                                                filterByDuration = settings.byDuration,
                                                filterByTime = settings.byTime,
                                                sortingType = settings.sortingType,
                                                championships = champs,
                                                isNeedRaiseTestChampionshipsUp = isTestChampionshipsCanRaisedUpUseCase.invoke()
                                            )
                                    }
                                )
                            }
                        }
                    )
                }
                .let { preparedSports ->
                    preparedSports.copy(
                        value = preparedSports.value.mapValues { (_, sport) ->
                            with(sport) {
                                copy(
                                    championships = championships
                                        ?.let { champs ->
                                            champs.copy(
                                                value = champs.value.mapValues { (_, champ) ->
                                                    with(champ) {
                                                        copy(
                                                            events = events
                                                                ?.let {
                                                                    // The app clock is read separately for each
                                                                    // championship that has events. Each championship's
                                                                    // own orderType is passed together with the shared
                                                                    // fixed settings.
                                                                    prepareLineEventsUseCasePure
                                                                        .invoke(
                                                                            appClock = appClockRepository.getAppClock(),
                                                                            settings = settings,
                                                                            events = it,
                                                                            orderType = orderType
                                                                        )
                                                                }
                                                        )
                                                    }
                                                }
                                            )
                                        }
                                )
                            }
                        }
                    )
                }
                .let { newSports ->
                    // dependent events grouped by the id of the event they belong to
                    val initialDepEventsMap = dependedMap
                        .toList()
                        .fold(
                            initial = mutableMapOf<EventId, MutableMap<EventId, Event>>(),
                            operation = { acc, currPair ->
                                if (acc[currPair.second.first] == null)
                                    acc[currPair.second.first] = mutableMapOf()
                                acc[currPair.second.first]?.put(currPair.first, currPair.second.second)
                                acc
                            }
                        )
                        .mapValues { Events(it.value) }
                    // As an example, entries A to (P, a), B to (P, b) and C to (Q, c) fold into P
                    // holding A and B and Q holding C. Each group is then prepared on its own with
                    // the same fixed settings.
                    val depEventsMap = initialDepEventsMap.mapValues { (_, events) ->
                        prepareLineDepEventsUseCasePure.invoke(settings, events)
                    }
                    // updatedOutcomes is always empty in the value returned here.
                    return ItemsListDomain(
                        sports = newSports,
                        dependEvents = depEventsMap,
                        updatedOutcomes = emptyMap()
                    )
                }
        }
    }
}
