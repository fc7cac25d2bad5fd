/*
 * Converts a FastBetTransferData and the analytics resources into the FastBetEventData used to
 * place a fast bet. The single public map builds the whole result in one expression and calls two
 * private helpers: one formats the start time and one picks the live period name. Only the
 * analytics resources are read from outside the transfer data, and no state is kept between calls.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import javax.inject.Inject

class ScoreboardAddFastBetUiLabelToFastBetEventDataMapper @Inject constructor() {

    /**
     * Two composite ids are built: compositeId is keyed by the event id inside betId, and
     * additionalBasketItemId is keyed by mainEventId. Both use lvt when it is set and fall back to
     * lv otherwise. The plain lvt field copies lvt with no fallback, so it can be null.
     */
    fun map(
        fastBetTransferData: FastBetTransferData,
        line2AnalyticsResources: Line2AnalyticsResources,
    ) = FastBetEventData(
        compositeId = BetCompositeId(
            eventId = fastBetTransferData.betId.idEvent.eventId.toLong(),
            ps = fastBetTransferData.betId.ps,
            lvt = fastBetTransferData.betId.lvt ?: fastBetTransferData.betId.lv,
        ),
        id_pos = fastBetTransferData.betId.ps,
        name_ev = with(fastBetTransferData) {
            // Joins the two team names with " - " when both are present. When one name is empty it
            // returns the other, so home "A" and away "" give "A". When both are empty it returns
            // an empty string.
            if (homeTeamName.isNotEmpty() && awayTeamName.isNotEmpty())
                "$homeTeamName - $awayTeamName"
            else if (homeTeamName.isNotEmpty() && awayTeamName.isEmpty())
                homeTeamName
            else if (homeTeamName.isEmpty() && awayTeamName.isNotEmpty())
                awayTeamName
            else ""
        },
        kf = fastBetTransferData.outcomeKf,
        lvt = fastBetTransferData.betId.lvt,
        id_ch = fastBetTransferData.betId.idEvent.champId.toLong(),
        id_ev = fastBetTransferData.mainEventId,
        id_ev_update = fastBetTransferData.mainEventId,
        is_live = if (fastBetTransferData.isLive) INTEGER_TRUE else INTEGER_FALSE,
        type_ch = fastBetTransferData.typeCh,
        sportId = fastBetTransferData.betId.idEvent.sportId.toLong(),
        unCombinableOutcome = fastBetTransferData.odinarsOnly,
        makeFastBetAnalyticsData = fastBetTransferData
            .run {
                // The video, banner and filter fields are fixed to null or false whatever the
                // input holds. Only the start time, template id, live period name and main event
                // id come from the transfer data.
                FastBetEventData.MakeFastBetAnalyticsData(
                    videoType = null,
                    videoIsEmbed = null,
                    videoUrl = null,
                    startEventTime = getFormattedStartEventTime(startedTime),
                    templateId = betId.templateId,
                    currentTimeName = getCurrentTimeName(liveTime, line2AnalyticsResources),
                    isMainBanner = false,
                    mainBannerIdentifier = null,
                    currentBetFilterId = null,
                    isFullScreenVideo = false,
                    mainIdEvent = mainEventId
                )
            },
        additionalBasketItemId = BetCompositeId(
            eventId = fastBetTransferData.mainEventId,
            ps = fastBetTransferData.betId.ps,
            lvt = fastBetTransferData.betId.lvt ?: fastBetTransferData.betId.lv,
        ),
        isDependOutcome = fastBetTransferData.isDepEvent
    )

    /**
     * A missing or Empty start time gives null. A Time value is joined as year-month-day
     * hour:minute with no padding added here, so each field appears exactly as it is stored.
     */
    private fun getFormattedStartEventTime(startEventTime: StartedTime?): String? {
        return when (startEventTime) {
            null, StartedTime.Empty -> null
            is StartedTime.Time -> {
                val startTime = startEventTime
                "${startTime.yyyy}-${startTime.MM}-${startTime.dd} ${startTime.hh}:${startTime.mm}"
            }
        }
    }

    /**
     * Finished gives the ended-event resource, or "" when that resource is null, so it never
     * yields null. Gone and a null type yield null, and every other variant gives its own
     * timeName. The when has no else branch, so a new LiveTimeTypesDomain subtype fails
     * compilation until it is handled.
     */
    private fun getCurrentTimeName(liveTimeType: LiveTimeTypesDomain?, analyticsResources: Line2AnalyticsResources): String? =
        when (liveTimeType) {
            LiveTimeTypesDomain.Finished -> analyticsResources.liveEventEndedStringResource ?: ""
            LiveTimeTypesDomain.Gone, null -> null
            is LiveTimeTypesDomain.Empty -> liveTimeType.timeName
            is LiveTimeTypesDomain.SimpleActive -> liveTimeType.timeName
            is LiveTimeTypesDomain.SimpleModifyMinActive -> liveTimeType.timeName
            is LiveTimeTypesDomain.StoppableActive -> liveTimeType.timeName
            is LiveTimeTypesDomain.Stopped -> liveTimeType.timeName
        }

    /**
     * is_live is sent as an integer: 1 when live, 0 otherwise.
     */
    private companion object{
        const val INTEGER_TRUE = 1
        const val INTEGER_FALSE = 0
    }
}
