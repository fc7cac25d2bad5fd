@file:JvmName("BasketItemToMakeFastBetArgumentsUiModelKt")

package com.norlenor.android.norlenor.mapping

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetAnalyticsData
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.ParcelableBetCompositeId

/**
 * Copies eventId, ps and lvt by name.
 */
internal fun BetCompositeId.asParcelable(): ParcelableBetCompositeId {
    return ParcelableBetCompositeId(
        eventId = eventId,
        ps = ps,
        lvt = lvt
    )
}

/**
 * Every field is copied by the same name; the betslip's bet filter is the full event's bet
 * filter group.
 */
internal fun FastBetEventData.MakeFastBetAnalyticsData.asUiArguments() = MakeFastBetAnalyticsData(
    videoType = videoType,
    videoIsEmbed = videoIsEmbed,
    videoUrl = videoUrl,
    startEventTime = startEventTime,
    templateId = templateId,
    currentTimeName = currentTimeName,
    isMainBanner = isMainBanner,
    mainBannerIdentifier = mainBannerIdentifier,
    fullEventBetFilterGroupId = currentBetFilterId,
    isFullScreenVideo = isFullScreenVideo,
    mainIdEvent = mainIdEvent
)
