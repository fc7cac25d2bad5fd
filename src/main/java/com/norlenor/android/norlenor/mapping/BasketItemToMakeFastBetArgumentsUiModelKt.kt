@file:JvmName("BasketItemToMakeFastBetArgumentsUiModelKt")

package com.norlenor.android.norlenor.mapping

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetAnalyticsData
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.ParcelableBetCompositeId

/**
 * ps becomes idPos; eventId and lvt keep their names.
 */
internal fun BetCompositeId.asParcelable(): ParcelableBetCompositeId {
    return ParcelableBetCompositeId(
        eventId = eventId,
        idPos = ps,
        lvt = lvt
    )
}

/**
 * startEventTime is renamed to dataInString; every other field is copied by the same name.
 */
internal fun FastBetEventData.MakeFastBetAnalyticsData.asUiArguments() = MakeFastBetAnalyticsData(
    videoType = videoType,
    videoIsEmbed = videoIsEmbed,
    videoUrl = videoUrl,
    dataInString = startEventTime,
    templateId = templateId,
    currentTimeName = currentTimeName,
    isMainBanner = isMainBanner,
    mainBannerIdentifier = mainBannerIdentifier,
    currentBetFilterId = currentBetFilterId,
    isFullScreenVideo = isFullScreenVideo,
    mainIdEvent = mainIdEvent
)
