/*
 * Converts live, line and banner event data into SingleEventModel lists for the fast bet feature.
 * The live and line versions flatten every sport's main events, then turn each event's outcomes
 * into one BetMap keyed by template block name. The banner version goes through IBetMapHelper to
 * build the outcome maps from each banner's event. Every model gets an empty fullBets list. Only
 * the live version derives a status from its source; line events are marked active and banners
 * unknown.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.mapper

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.api.events.model.BetInfo
import com.tortavan.modules.features.api.events.model.BetMap
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.allMainEvents
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.idEvent
import com.pelrora.line.api.domain.models.outcome.templateBlockName
import com.pelrora.line.api.domain.models.outcomes
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventStatus
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.liveListEvents.api.domain.models.allMainEvents
import com.pelrora.liveListEvents.api.domain.models.idEvent
import com.pelrora.liveListEvents.api.domain.models.outcomes

/**
 * Events from all sports are gathered into one list before mapping. For example, two sports with 3
 * and 2 main events give 5 models, in sport iteration order and then event order.
 */
fun LiveSportsDomain.toMakeFastBetFeatureData(): List<SingleEventModel> {
    val events = mutableListOf<LiveEventDomain>()
    this.value.values.forEach { liveSport ->
        events.addAll(
            liveSport.allMainEvents()
        )
    }
    // Each event yields one model holding a single BetMap. The associate call keeps only the last
    // outcome for a repeated template block name, so two outcomes sharing a name leave one entry.
    // Here isDeleted is always false.
    return events.map { event ->
        SingleEventModel(
            idEvent = event.idEvent().toString(),
            mainList = listOf(
                BetMap(
                    eventId = event.idEvent(),
                    results = event.outcomes().associate { outcome ->
                        outcome.templateBlockName() to BetInfo(
                            compositeId = BetCompositeId(
                                eventId = event.idEvent(),
                                ps = outcome.ps,
                                lvt = outcome.lvt
                            ),
                            coefficient = outcome.kf,
                            isDeleted = false,
                            ps = outcome.ps,
                            lvt = outcome.lvt
                        )
                    }
                )
            ),
            fullBets = emptyList(),
            singleEventStatus = when (event.liveEventStatus) {
                LiveEventStatus.Active -> SingleEventStatus.EventStatusActive
                LiveEventStatus.Break -> SingleEventStatus.EventStatusBreak
                LiveEventStatus.Final -> SingleEventStatus.EventStatusFinal
                // OnlyExtra has no status of its own and is shown as paused, the same as Paused.
                LiveEventStatus.OnlyExtra -> SingleEventStatus.EventStatusPaused
                LiveEventStatus.Paused -> SingleEventStatus.EventStatusPaused
                LiveEventStatus.Stopped -> SingleEventStatus.EventStatusStopped
                // An unknown live status maps to not found rather than to
                // SingleEventStatus.Unknown, which the banner mapping uses.
                LiveEventStatus.Unknown -> SingleEventStatus.EventStatusNotFound
            }
        )
    }
}

/**
 * Has the same shape as the live mapping, but this line data carries no status here, so every
 * event is reported as active.
 */
fun LineSports.toMakeFastBetFeatureData(): List<SingleEventModel> {
    val events = mutableListOf<Event>()
    this.value.values.forEach { line ->
        events.addAll(
            line.allMainEvents()
        )
    }
    return events.map { event ->
        SingleEventModel(
            idEvent = event.idEvent().toString(),
            mainList = listOf(
                BetMap(
                    eventId = event.idEvent(),
                    results = event.outcomes().associate { outcome ->
                        outcome.templateBlockName() to BetInfo(
                            compositeId = BetCompositeId(
                                eventId = event.idEvent(),
                                ps = outcome.ps,
                                lvt = outcome.lvt
                            ),
                            coefficient = outcome.kf,
                            isDeleted = false,
                            ps = outcome.ps,
                            lvt = outcome.lvt
                        )
                    }
                )
            ),
            fullBets = emptyList(),
            singleEventStatus = SingleEventStatus.EventStatusActive
        )
    }
}


/**
 * Produces one model per banner, in list order. IBetMapHelper builds ResultBetMapInExt lists from
 * the banner event's main data, and mapToBetMap then converts them.
 */
fun List<BannerResponse>.toMakeFastBetFeatureData(): List<SingleEventModel> {
    return this.map { bannerResponse ->
        SingleEventModel(
            idEvent = bannerResponse.event?.id_ev.toString(),
            mainList = mapToBetMap(
                IBetMapHelper.getListResultBetMapInExtFromExtBlock(
                    IBetMapHelper.getListExtBlockFromMain(
                        bannerResponse.event?.main,
                        true,
                        null,
                        bannerResponse.event?.id_ev
                    )
                )
            ),
            fullBets = emptyList(),
            singleEventStatus = SingleEventStatus.Unknown
        )
    }
}
private fun mapToBetMap(
    mainList: List<ResultBetMapInExt>?
): List<BetMap> {
    // A null list from the helper yields an empty mainList rather than null.
    return mainList?.map { resultBetMapInExt ->
        BetMap(
            eventId = resultBetMapInExt.eventId,
            results = resultBetMapInExt.results.mapValues { resultBet ->
                mapToBetInfo(resultBet)
            }
        )
    }.orEmpty()
}

/**
 * Keys stay as they are in the source map, and only the values are converted. A del of 1 marks the
 * bet deleted, while 0 or any other value leaves it not deleted.
 */
private fun mapToBetInfo(entry: Map.Entry<String, ResultBet>): BetInfo {
    return BetInfo(
        compositeId = BetCompositeId(
            eventId = entry.value.eventId,
            ps = entry.value.ps,
            lvt = entry.value.lvt
        ),
        coefficient = entry.value.kf,
        isDeleted = entry.value.del == 1,
        ps = entry.value.ps
    )
}
