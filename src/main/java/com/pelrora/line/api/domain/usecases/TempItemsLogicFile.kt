/*
 * Builds a display-ready Line from raw sports. Dep events are first collected by dependsMap, then
 * taken out of their championships. What remains passes through sport sorting, championship
 * preparation and event preparation, strictly in that order. The collected dep events are grouped
 * under their main event id, prepared group by group, and returned beside the sports as
 * dependEvents.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.model.AppClock
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.Line
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.usecases.championships.pure.PrepareLineChampionshipsUseCasePure
import com.pelrora.line.api.domain.usecases.depevents.PrepareLineDepEventsUseCasePure
import com.pelrora.line.api.domain.usecases.events.pure.PrepareLineEventsUseCasePure
import com.pelrora.line.api.domain.usecases.sports.pure.SortLineSportsUseCasePure
import com.pelrora.line.linesettings.api.domain.models.LineSettings

fun prepareLine(
    lineSports: LineSports,
    lineSettings: LineSettings,
    appClock: AppClock,
    sortLineSportsUseCasePure: SortLineSportsUseCasePure = SortLineSportsUseCasePure(),
    prepareLineChampionshipsUseCasePure: PrepareLineChampionshipsUseCasePure = PrepareLineChampionshipsUseCasePure(),
    prepareLineEventsUseCasePure: PrepareLineEventsUseCasePure = PrepareLineEventsUseCasePure(),
    prepareLineDepEventsUseCasePure: PrepareLineDepEventsUseCasePure = PrepareLineDepEventsUseCasePure(),
    isNeedRaiseTestChampionshipsUp: Boolean,
): Line {
    // Built from the unfiltered input, so it still sees every dep event; the removal below and the
    // grouping at the end both rely on it.
    val depM = dependsMap(lineSports)

    // Drops dep events from championships, then championships left without events
    val depLS = lineSports.copy(
        lineSports.value.mapValues { (_, value) ->
            val notDepEvents = value.championships?.value?.mapValues { (_, ch) ->
                ch.copy(
                    events = ch.events?.value?.filterNot { depM.containsKey(it.key) }?.let { Events(it) }
                )
            }?.filter {
                // A championship with null events is kept, but one whose events became empty is
                // dropped. For example, {d1, d2}, where both are dep events, becomes {} and is
                // removed.
                it.value.events?.value?.isNotEmpty() ?: true
            }
            // A sport whose championships map was null stays null; a sport that lost every
            // championship keeps an empty Championships.
            value.copy(
                championships = notDepEvents?.let { Championships(it) }
            )
        }
    )

    // Sports are ordered by lineSettings.sportsSortingType before their contents are prepared.
    var intermediateResult = sortLineSportsUseCasePure.invoke(
        lineSettings.sportsSortingType,
        depLS
    )

    intermediateResult = intermediateResult.copy(
        intermediateResult.value.mapValues { (_, sport) ->
            sport.copy(
                championships = sport.championships?.let {
                    // The championships of each sport are prepared separately, using the duration
                    // and time settings, the sorting type and the test-raising flag.
                    prepareLineChampionshipsUseCasePure.invoke(
                        lineSettings.byDuration,
                        lineSettings.byTime,
                        lineSettings.sortingType,
                        it,
                        isNeedRaiseTestChampionshipsUp
                    )
                }
            )

        }
    )

    //Sort events events
    intermediateResult = intermediateResult.copy(
        intermediateResult.value.mapValues { (_, sport) ->
            sport.copy(
                championships = sport.championships?.let { championships ->
                    championships.copy(
                        championships.value.mapValues { (_, ch) ->
                            ch.copy(
                                events = ch.events?.let {
                                    // Each championship's events are prepared with the clock, the
                                    // settings and that championship's own orderType.
                                    prepareLineEventsUseCasePure.invoke(
                                        appClock,
                                        lineSettings,
                                        it,
                                        ch.orderType
                                    )
                                },
                            )
                        }
                    )
                },
            )
        }
    )

    //Distributes dep events
    val depEventsUnsorted = depM.toList()
        .groupBy {
            // Groups by main event id. For example, {d1→(m1,e1), d2→(m1,e2), d3→(m2,e3)} gives
            // m1:[d1,d2] and m2:[d3].
            it.second.first
        }.mapValues {
            // Each group keeps only the dep event id → dep Event pairs, which gives m1 → {d1:e1,
            // d2:e2}.
            it.value.associate {
                it.first to it.second.second
            }
        }.mapValues {
            Events(it.value)
        }

    // Only main events that have at least one dep event get a key, and each group is prepared on
    // its own.
    val res = depEventsUnsorted.mapValues { (_, depEvents) ->
        prepareLineDepEventsUseCasePure.invoke(
            lineSettings,
            depEvents
        )
    }

    return Line(
        lineSports = intermediateResult,
        dependEvents = res
    )
}

// Maps each dep event id to its main event id and the dep event itself, when the main event exists
fun dependsMap(lineSports: LineSports): Map<EventId, Pair<EventId, Event>> = buildMap {
    // A main event is looked up only inside the same sport, because its ChampionshipId is built
    // from the current sportId.
    lineSports.value.forEach { (sportId, sport) ->
        sport.championships?.value?.forEach { (_, mmCh) ->
            mmCh.events?.value?.forEach { (mmEvId, depEvent) ->
                if(depEvent.isDep) {
                    // A dep event without idEvMM or idChMM yields null here and is skipped.
                    depEvent.idEvMM?.let { mainEvId ->
                        depEvent.idChMM?.let { mainChId ->
                            EventId(ChampionshipId(sportId, mainChId), mainEvId)
                        }
                    }?.also { mainEventId ->
                        val event = sport.championships?.value?.get(mainEventId.championshipId)
                            ?.events?.value?.get(mainEventId)
                        // The key is the dep event's own id from its championship's events map; a
                        // repeated key would keep the last pair put.
                        if(event!=null) put(mmEvId, mainEventId to depEvent)
                    }
                }
            }
        }
    }
}
