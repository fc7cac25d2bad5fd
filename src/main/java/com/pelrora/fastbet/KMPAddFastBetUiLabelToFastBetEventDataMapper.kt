/*
 * Turns a fast-bet transfer record and analytics string resources into the FastBetEventData that
 * the fast-bet feature consumes. map builds one composite bet id, joins the two team names into an
 * event name, and copies the remaining ids and flags across. It also fills the nested analytics
 * data through two private helpers: one formats the start time and the other picks the live period
 * name. The class keeps no mutable state, so one instance can map any number of records.
 */
package com.pelrora.fastbet

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain

internal class KMPAddFastBetUiLabelToFastBetEventDataMapper {

    companion object {
        /**
         * FastBetEventData takes is_live as a 0/1 number, so the boolean isLive is turned into one
         * of these two values.
         */
        private const val INTEGER_FALSE = 0
        private const val INTEGER_TRUE = 1
    }

    fun map(
        fastBetTransferData: FastBetTransferData,
        line2AnalyticsResources: Line2AnalyticsResources
    ): FastBetEventData {
        val eventId = fastBetTransferData.betId.idEvent.eventId.toLong()
        // The composite id uses lvt and falls back to lv when lvt is null, while the lvt field
        // below keeps the raw, possibly null lvt.
        val id = BetCompositeId(
            eventId = eventId,
            ps = fastBetTransferData.betId.ps,
            lvt = fastBetTransferData.betId.lvt ?: fastBetTransferData.betId.lv
        )
        val firstTeamName = fastBetTransferData.homeTeamName
        val secondTeamName = fastBetTransferData.awayTeamName
        // Empty names are left out along with the separator: "A" and "B" give "A - B", "A" and ""
        // give "A", "" and "B" give "B", and two empty names give an empty string.
        val eventName = when {
            firstTeamName.isNotEmpty() && secondTeamName.isNotEmpty() ->
                "$firstTeamName - $secondTeamName"

            firstTeamName.isNotEmpty() && secondTeamName.isEmpty() ->
                firstTeamName

            firstTeamName.isEmpty() && secondTeamName.isNotEmpty() ->
                secondTeamName

            else -> ""
        }
        // The same composite id serves as compositeId and additionalBasketItemId, and the event id
        // fills both id_ev and id_ev_update.
        return FastBetEventData(
            compositeId = id,
            id_pos = fastBetTransferData.betId.ps,
            name_ev = eventName,
            kf = fastBetTransferData.outcomeKf,
            lvt = fastBetTransferData.betId.lvt,
            id_ch = fastBetTransferData.betId.idEvent.champId.toLong(),
            id_ev = eventId,
            id_ev_update = eventId,
            is_live = if (fastBetTransferData.isLive) INTEGER_TRUE else INTEGER_FALSE,
            type_ch = fastBetTransferData.typeCh,
            sportId = fastBetTransferData.betId.idEvent.sportId.toLong(),
            unCombinableOutcome = fastBetTransferData.odinarsOnly,
            makeFastBetAnalyticsData = FastBetEventData.MakeFastBetAnalyticsData(
                null,
                null,
                null,
                getFormattedStartEventTime(fastBetTransferData.startedTime),
                fastBetTransferData.betId.templateId,
                getCurrentTimeName(fastBetTransferData.liveTime, line2AnalyticsResources),
                false,
                null,
                null,
                false,
                fastBetTransferData.mainEventId
            ),
            additionalBasketItemId = id,
            isDependOutcome = fastBetTransferData.isDepEvent
        )
    }

    /**
     * Joins the stored fields as year-month-day hour:minute and adds no zero padding of its own.
     * Both Empty and a missing time give null.
     */
    private fun getFormattedStartEventTime(startEventTime: StartedTime?): String? {
        return when (startEventTime) {
            is StartedTime.Time ->
                "${startEventTime.yyyy}-${startEventTime.MM}-${startEventTime.dd} ${startEventTime.hh}:${startEventTime.mm}"

            StartedTime.Empty,
            null -> null
        }
    }

    private fun getCurrentTimeName(
        liveTimeType: LiveTimeTypesDomain?,
        analyticsResources: Line2AnalyticsResources
    ): String? {
        // Finished gives the "event ended" resource, or "" when that resource is null. Gone and
        // null give null, and every other kind gives its own timeName. Because this when has no
        // else branch, a new LiveTimeTypesDomain subtype must get a branch here before the code
        // compiles.
        return when (liveTimeType) {
            LiveTimeTypesDomain.Finished -> {
                analyticsResources.liveEventEndedStringResource.orEmpty()
            }

            LiveTimeTypesDomain.Gone,
            null -> {
                null
            }

            is LiveTimeTypesDomain.Empty -> liveTimeType.timeName
            is LiveTimeTypesDomain.SimpleActive -> liveTimeType.timeName
            is LiveTimeTypesDomain.SimpleModifyMinActive -> liveTimeType.timeName
            is LiveTimeTypesDomain.StoppableActive -> liveTimeType.timeName
            is LiveTimeTypesDomain.Stopped -> liveTimeType.timeName
        }
    }
}
