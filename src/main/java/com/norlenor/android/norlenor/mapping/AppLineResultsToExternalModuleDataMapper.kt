/*
 * Converts a mixed list of app result objects into an EventsDomainModel for the events module.
 * mapEvents checks each element's runtime type. Line results, single bet maps and banner responses
 * each become a SingleEventModel, ready-made models pass through unchanged, and anything else is
 * dropped. Every path sends its bets through mapToBetMap, which rebuilds each result map as
 * BetInfo entries. Only line results carry a real status and full bets; the other two kinds get
 * Unknown and an empty full list.
 */
package com.norlenor.android.norlenor.mapping

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.api.events.model.BetInfo
import com.tortavan.modules.features.api.events.model.BetMap
import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper

class AppLineResultsToExternalModuleDataMapper {

    /**
     * Elements keep their input order, but unrecognised ones are removed, so the events list can
     * be shorter than origin.
     */
    fun map(origin: List<Any>): EventsDomainModel {
        return EventsDomainModel(
            events = mapEvents(origin)
        )
    }

    private fun mapEvents(origin: List<Any>): List<SingleEventModel> {
        return origin.mapNotNull { result ->
            when (result) {
                is LineResultsEventsDataObject -> mapAppResultsToSingleEvent(result)
                is ResultBetMapInExt -> mapBetMapToSingleEvent(result)
                is SingleEventModel -> result
                is BannerResponse -> mapBannerResponseToSingleEvent(result)
                else -> null
            }
        }
    }

    /**
     * Wraps the single map as the event's only main entry.
     */
    private fun mapBetMapToSingleEvent(resultBet: ResultBetMapInExt): SingleEventModel {
        return SingleEventModel(
            idEvent = resultBet.eventId.toString(),
            mainList = mapToBetMap(listOf(resultBet)),
            fullBets = emptyList(),
            singleEventStatus = SingleEventStatus.Unknown
        )
    }

    /**
     * If event is null, id_ev.toString() on a null receiver yields the text "null" as the id. The
     * main list comes from the banner event's main block, converted by IBetMapHelper into result
     * maps.
     */
    private fun mapBannerResponseToSingleEvent(bannerResponse: BannerResponse): SingleEventModel {
        return SingleEventModel(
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

    /**
     * A null idEvent becomes NO_EVENT_ID. The full bets of all groups are joined in group order,
     * and a group with null bets contributes nothing.
     */
    private fun mapAppResultsToSingleEvent(lineResultsEventsDataObject: LineResultsEventsDataObject): SingleEventModel {
        return SingleEventModel(
            idEvent = lineResultsEventsDataObject.idEvent?.toString() ?: NO_EVENT_ID,
            singleEventStatus = lineResultsEventsDataObject.eventStatus.toBlEventStatus(),
            fullBets = mapToBetMap(
                lineResultsEventsDataObject.fullBets?.flatMap { full ->
                    full.bets ?: emptyList()
                }
            ),
            mainList = mapToBetMap(lineResultsEventsDataObject.mainList)
        )
    }

    /**
     * A null list gives an empty result. For each input, the LinkedHashMap is presized to the
     * result count and keeps the key order. For example, results keyed "3" then "1" give a BetMap
     * with "3" first.
     */
    private fun mapToBetMap(mainList: List<ResultBetMapInExt>?): List<BetMap> {
        mainList?.let { theList ->
            return theList.map { eachResultBetMapInExt ->
                val map = LinkedHashMap<String, BetInfo>(eachResultBetMapInExt.results.size)
                eachResultBetMapInExt.results.forEach { stringResultBetEntry ->
                    map[stringResultBetEntry.key] = stringResultBetEntry.mapToBetInfo()
                }
                BetMap(
                    eventId = eachResultBetMapInExt.eventId,
                    results = map
                )
            }
        }
        // Reached only when mainList is null.
        return emptyList()
    }

    /**
     * The composite id and the bet's own position both come from ps.
     */
    private fun Map.Entry<String, ResultBet>.mapToBetInfo(): BetInfo {
        // isDeleted is true only when del equals RESULT_BET_DELETED_STATUS. For example, del 1
        // gives true, while 0 or any other value gives false.
        return BetInfo(
            compositeId = BetCompositeId(
                eventId = this.value.eventId,
                ps = this.value.ps,
                lvt = this.value.lvt
            ),
            coefficient = this.value.kf,
            isDeleted = this.value.del == RESULT_BET_DELETED_STATUS,
            ps = this.value.ps
        )
    }

    /**
     * The int is compared with each status's statusIntValue, and the first matching branch wins. A
     * null value or an unmatched value maps to Unknown.
     */
    private fun Int?.toBlEventStatus(): SingleEventStatus {
        return when (this) {
            SingleEventStatus.EventStatusActive.statusIntValue -> SingleEventStatus.EventStatusActive
            SingleEventStatus.EventStatusBreak.statusIntValue -> SingleEventStatus.EventStatusBreak
            SingleEventStatus.EventStatusFinal.statusIntValue -> SingleEventStatus.EventStatusFinal
            SingleEventStatus.EventStatusPaused.statusIntValue -> SingleEventStatus.EventStatusPaused
            SingleEventStatus.EventStatusStopped.statusIntValue -> SingleEventStatus.EventStatusStopped
            // events that were not found are reported as stopped
            SingleEventStatus.EventStatusNotFound.statusIntValue -> SingleEventStatus.EventStatusStopped
            else -> SingleEventStatus.Unknown
        }
    }

    companion object {
        /**
         * Id string given to line results that carry no event id.
         */
        private const val NO_EVENT_ID = "NO_EVENT_ID"
        /**
         * Value of del that marks a result bet as deleted.
         */
        const val RESULT_BET_DELETED_STATUS = 1
    }
}
