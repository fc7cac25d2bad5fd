/*
 * Builds a FastBetEventData from a FastBetTransferData in one pass, copying ids, odds and flags
 * from the transfer data and its betId and deriving a few values. Small branches compute the event
 * name, the integer live flag, the formatted start time and the current live-period name. The
 * CompositeMakeBetStrings held from construction is used only when the live time is Finished. The
 * class keeps no changing state, so map can be called any number of times with any input.
 */
package bc.modules.features.composite.bl.makebet.mapper

import bc.modules.features.composite.bl.makebet.CompositeMakeBetStrings
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain

internal class TransferDataToFastBetEventMapperImpl(
    private val compositeMakeBetStrings: CompositeMakeBetStrings
) : TransferDataToFastBetEventMapper {

    override fun map(fastBetTransferData: FastBetTransferData): FastBetEventData {
        return FastBetEventData(
            compositeId = with(fastBetTransferData.betId) {
                // Keyed by the bet's own event id, whereas additionalBasketItemId below uses
                // mainEventId; lvt falls back to lv when lvt is null.
                BetCompositeId(
                    eventId = idEvent.eventId.toLong(),
                    ps = ps,
                    lvt = lvt ?: lv
                )
            },
            id_pos = fastBetTransferData.betId.ps,
            name_ev = with(fastBetTransferData) {
                // Two non-empty names are joined, so "A" and "B" give "A - B"; if only one is
                // non-empty it is used alone, and two empty names give an empty string.
                when {
                    (homeTeamName.isNotEmpty() && awayTeamName.isNotEmpty()) -> "$homeTeamName - $awayTeamName"
                    (homeTeamName.isNotEmpty() && awayTeamName.isEmpty()) -> homeTeamName
                    (homeTeamName.isEmpty() && awayTeamName.isNotEmpty()) -> awayTeamName
                    else -> ""
                }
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
            makeFastBetAnalyticsData = FastBetEventData.MakeFastBetAnalyticsData(
                videoType = null,
                videoIsEmbed = null,
                videoUrl = null,
                startEventTime = fastBetTransferData.startedTime.getFormattedStartEventTime(),
                templateId = fastBetTransferData.betId.templateId,
                currentTimeName = fastBetTransferData.liveTime.getCurrentTimeName(compositeMakeBetStrings),
                isMainBanner = false,
                mainBannerIdentifier = null,
                currentBetFilterId = null,
                isFullScreenVideo = false,
                mainIdEvent = fastBetTransferData.mainEventId
            ),
            additionalBasketItemId = with(fastBetTransferData) {
                // Uses the same ps and the same lvt-or-lv fallback as compositeId, but is keyed by
                // mainEventId instead of the bet's event id.
                BetCompositeId(
                    eventId = mainEventId,
                    ps = betId.ps,
                    lvt = betId.lvt ?: betId.lv
                )
            },
            isDependOutcome = fastBetTransferData.isDepEvent
        )
    }

    private fun StartedTime?.getFormattedStartEventTime(): String? {
        // A Time is interpolated field by field into "yyyy-MM-dd hh:mm" order exactly as the
        // fields hold their values; Empty and null both give no start time.
        return when (this) {
            is StartedTime.Time -> "$yyyy-$MM-$dd $hh:$mm"
            StartedTime.Empty, null -> null
        }
    }

    private fun LiveTimeTypesDomain?.getCurrentTimeName(
        compositeMakeBetStrings: CompositeMakeBetStrings
    ): String? {
        // Each active, stopped and Empty state passes on its own timeName, Gone and null give
        // null, and only Finished is replaced by eventEndedText.
        return when (this) {
            is LiveTimeTypesDomain.SimpleActive -> timeName
            is LiveTimeTypesDomain.StoppableActive -> timeName
            is LiveTimeTypesDomain.Stopped -> timeName
            is LiveTimeTypesDomain.SimpleModifyMinActive -> timeName
            LiveTimeTypesDomain.Gone, null -> null
            is LiveTimeTypesDomain.Empty -> timeName
            LiveTimeTypesDomain.Finished -> compositeMakeBetStrings.eventEndedText
        }
    }

    private companion object {

        /**
         * FastBetEventData.is_live takes an integer flag, so isLive true becomes 1 and false
         * becomes 0.
         */
        private const val INTEGER_FALSE = 0
        private const val INTEGER_TRUE = 1
    }
}
