/*
 * Converts line and live event models into the data objects used by fast bet. Line events become
 * LineResultsEventsDataObject entries. Live or line sports become lists of SingleEventModel: all
 * main events are collected first, then the dependent events found for those main event ids are
 * appended. Each outcome is keyed by its template block name, and its lvt falls back to lv when
 * lvt is null.
 */
package com.norlenor.android.norlenor.ui.fastbet.shared

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.api.events.model.BetInfo
import com.tortavan.modules.features.api.events.model.BetMap
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.allMainEventIds
import com.pelrora.line.api.domain.models.allMainEvents
import com.pelrora.line.api.domain.models.depEventsByMainEventIds
import com.pelrora.line.api.domain.models.idEvent
import com.pelrora.line.api.domain.models.outcomes
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.templateBlockName
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventStatus
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.liveListEvents.api.domain.models.allMainEventIds
import com.pelrora.liveListEvents.api.domain.models.allMainEvents
import com.pelrora.liveListEvents.api.domain.models.depEventsByMainEventIds
import com.pelrora.liveListEvents.api.domain.models.idEvent
import com.pelrora.liveListEvents.api.domain.models.outcomes
import com.pelrora.liveListEvents.api.domain.models.sport

/**
 * del defaults to 0 unless a caller passes it. lvt falls back to lv when it is null. The event id
 * is read from the outcome's own id and widened to Long.
 */
fun Outcome.Kf.toResultBet(del: Int = 0): ResultBet =
    ResultBet(
        kf = kf,
        ps = ps,
        lvt = lvt ?: lv,
        del = del,
        eventId = id.eventId.value.toLong()
    )

/**
 * The declared result is List<Any>, but every element is a LineResultsEventsDataObject. idSport
 * and status are left null, and mainList holds exactly one ResultBetMapInExt.
 */
fun List<Event>.lineEventsToMakeFastBetFeatureData(): List<Any> = map { event ->
    val eventId = event.idEvent()
    val bankWinnerMap = event.resultBetMap()
    LineResultsEventsDataObject(
        idEvent = eventId,
        idSport = null,
        mainList = arrayListOf(
            ResultBetMapInExt(
                results = bankWinnerMap
            )
        ),
        status = null
    )
}

/**
 * associate keeps the last outcome when two outcomes share a template block name. The resulting
 * map is then copied into a HashMap.
 */
private fun Event.resultBetMap() = outcomes().associate { it.templateBlockName() to it.toResultBet() }
    .let { HashMap(it) }

// This function receive current live sport and returns list of SingleEventModel
fun createListOfSingleEventModel(
    currentSportId: SportId,
    sports: LiveSportsDomain,
    dependEvents: Map<EventId, LiveEventsDomain>
): List<SingleEventModel> {
    // A sport id that is not in sports gives an empty list, not an error.
    val sport = sports.sport(currentSportId) ?: return emptyList()

    val mainEvs = sport.allMainEvents()
    // Only the dependent events of this sport's main events are taken from dependEvents.
    val depEvs = dependEvents.depEventsByMainEventIds(sport.allMainEventIds())

    // In the result, main events come first and dependent events follow.
    return (mainEvs + depEvs).map { it.toSingleEventModel() }
}

// This function makes list of SingleEventModel from main events of all live sports and their depEvents
fun createListOfSingleEventModel(
    sports: LiveSportsDomain,
    dependEvents: Map<EventId, LiveEventsDomain>
): List<SingleEventModel> {

    // Main events from every sport are joined into one list, in the order the sports map iterates
    // its values.
    val mainEvs = sports.value.values.map { liveSport -> liveSport.allMainEvents() }.flatten()
    val depEvs = dependEvents.depEventsByMainEventIds(
        sports.value.values.map { it.allMainEventIds() }.flatten()
    )

    return (mainEvs + depEvs).map { it.toSingleEventModel() }
}

/**
 * Each event gets one BetMap with its outcomes, an empty fullBets list and a status mapped from
 * its live status.
 */
private fun LiveEventDomain.toSingleEventModel() = SingleEventModel(
    idEvent = idEvent().toString(),
    mainList = listOf(BetMap(idEvent(), outcomes()
        .associate {
            // When two outcomes share a template block name, the later one replaces the earlier
            // one. The compositeId uses the same ps and lvt-or-lv values that are also passed
            // positionally after false.
            it.templateBlockName() to BetInfo(
                compositeId = BetCompositeId(
                    eventId = idEvent(),
                    ps = it.ps,
                    lvt = it.lvt ?: it.lv
                ),
                coefficient = it.kf,
                false,
                it.ps,
                it.lvt ?: it.lv
            )
        }
    )),
    fullBets = emptyList(),
    singleEventStatus = when(liveEventStatus) {
        LiveEventStatus.Active -> SingleEventStatus.EventStatusActive
        LiveEventStatus.Break -> SingleEventStatus.EventStatusBreak
        LiveEventStatus.Final -> SingleEventStatus.EventStatusFinal
        // OnlyExtra and Paused both map to EventStatusPaused. Unknown maps to EventStatusNotFound.
        LiveEventStatus.OnlyExtra -> SingleEventStatus.EventStatusPaused
        LiveEventStatus.Paused -> SingleEventStatus.EventStatusPaused
        LiveEventStatus.Stopped -> SingleEventStatus.EventStatusStopped
        LiveEventStatus.Unknown -> SingleEventStatus.EventStatusNotFound
    }
)

// This function makes list of SingleEventModel from main events of all line sports and their depEvents
fun createListOfSingleEventModel(
    sports: LineSports,
    dependEvents: Map<EventId, Events>
): List<SingleEventModel> {

    // Works the same way as the live overload, but for line sports and their Events maps.
    val mainEvs = sports.value.values.map { liveSport -> liveSport.allMainEvents() }.flatten()
    val depEvs = dependEvents.depEventsByMainEventIds(
        sports.value.values.map { it.allMainEventIds() }.flatten()
    )

    return (mainEvs + depEvs).map { it.toSingleEventModel() }
}

/**
 * The outcome mapping matches the live version, but line events always get
 * SingleEventStatus.Unknown because no status is read from the event.
 */
private fun Event.toSingleEventModel() = SingleEventModel(
    idEvent = idEvent().toString(),
    mainList = listOf(BetMap(idEvent(), outcomes()
        .associate {
            it.templateBlockName() to BetInfo(
                compositeId = BetCompositeId(
                    eventId = idEvent(),
                    ps = it.ps,
                    lvt = it.lvt ?: it.lv
                ),
                coefficient = it.kf,
                false,
                it.ps,
                it.lvt ?: it.lv
            )
        }
    )),
    fullBets = emptyList(),
    singleEventStatus = SingleEventStatus.Unknown
)
