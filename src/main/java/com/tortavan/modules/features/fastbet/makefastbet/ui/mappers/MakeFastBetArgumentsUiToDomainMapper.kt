/*
 * Converts the fast-bet screen's UI arguments into the domain arguments used by the domain layer.
 * map copies most fields directly, converts the two composite ids and turns the integer live flag
 * into a Boolean. It also translates the source enum one to one and copies the optional analytics
 * data only when present. The mapper holds no state, so one instance can map any number of
 * argument models.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.mappers

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetAnalyticsDataDomainModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetDataSourceType
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetAnalyticsData
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetArgumentsUiModel
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetDataSourceUiType
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.ParcelableBetCompositeId

class MakeFastBetArgumentsUiToDomainMapper {
    /**
     * Returns a new domain model built field by field; snake_case UI fields such as id_pos,
     * name_ev and kf land in idPos, nameEv and coefficient.
     */
    fun map(uiArgumentsDomainModel: MakeFastBetArgumentsUiModel): MakeFastBetArgumentsDomainModel {
        return MakeFastBetArgumentsDomainModel(
            basketItemId = map(uiArgumentsDomainModel.compositeId),
            additionalBasketItemId = BetCompositeId(
                eventId = uiArgumentsDomainModel.additionalBasketItemId.eventId,
                ps = uiArgumentsDomainModel.additionalBasketItemId.ps,
                lvt = uiArgumentsDomainModel.additionalBasketItemId.lvt
            ),
            idPos = uiArgumentsDomainModel.id_pos,
            nameEv = uiArgumentsDomainModel.name_ev,
            coefficient = uiArgumentsDomainModel.kf,
            lvt = uiArgumentsDomainModel.lvt,
            idCh = uiArgumentsDomainModel.id_ch,
            isLive = uiArgumentsDomainModel.is_live != null && uiArgumentsDomainModel.is_live == INTEGER_TRUE,
            sportId = uiArgumentsDomainModel.sportId,
            unCombinableOutcome = uiArgumentsDomainModel.unCombinableOutcome,
            analyticsData = createAnalyticsData(uiArgumentsDomainModel),
            typeСh = uiArgumentsDomainModel.type_ch,
            isDependOutcome = uiArgumentsDomainModel.isDependOutcome,
            source = mapSource(uiArgumentsDomainModel.source)
        )
    }

    /**
     * The when has no else branch, so adding an entry to MakeFastBetDataSourceUiType stops
     * compilation until it is mapped here.
     */
    private fun mapSource(source: MakeFastBetDataSourceUiType): MakeFastBetDataSourceType {
        return when (source) {
            MakeFastBetDataSourceUiType.Line -> MakeFastBetDataSourceType.Line
            MakeFastBetDataSourceUiType.LineFullEvent -> MakeFastBetDataSourceType.LineFullEvent
            MakeFastBetDataSourceUiType.Live -> MakeFastBetDataSourceType.Live
            MakeFastBetDataSourceUiType.LiveFullEvent -> MakeFastBetDataSourceType.LiveFullEvent
            MakeFastBetDataSourceUiType.Popular -> MakeFastBetDataSourceType.Popular
            MakeFastBetDataSourceUiType.FavoriteLine -> MakeFastBetDataSourceType.FavoriteLine
            MakeFastBetDataSourceUiType.FavoriteLive -> MakeFastBetDataSourceType.FavoriteLive
            // The one pair whose names differ: LiveSearchScreen becomes LiveSearchFragment, while
            // LineSearchScreen keeps its name.
            MakeFastBetDataSourceUiType.LiveSearchScreen -> MakeFastBetDataSourceType.LiveSearchFragment
            MakeFastBetDataSourceUiType.LineSearchScreen -> MakeFastBetDataSourceType.LineSearchScreen
        }
    }

    /**
     * Returns null when the UI model has no analytics data; otherwise copies all eleven fields
     * unchanged into the domain model.
     */
    private fun createAnalyticsData(
        uiArgumentsDomainModel: MakeFastBetArgumentsUiModel
    ): MakeFastBetAnalyticsDataDomainModel? {
        val analyticsData = uiArgumentsDomainModel.makeFastBetAnalyticsData
        if (analyticsData == null) {
            return null
        }
        return MakeFastBetAnalyticsDataDomainModel(
            videoType = analyticsData.videoType,
            videoIsEmbed = analyticsData.videoIsEmbed,
            videoUrl = analyticsData.videoUrl,
            startEventTime = analyticsData.startEventTime,
            templateId = analyticsData.templateId,
            fullEventBetFilterGroupId = analyticsData.fullEventBetFilterGroupId,
            currentTimeName = analyticsData.currentTimeName,
            isMainBanner = analyticsData.isMainBanner,
            mainBannerIdentifier = analyticsData.mainBannerIdentifier,
            isFullScreenVideo = analyticsData.isFullScreenVideo,
            mainIdEvent = analyticsData.mainIdEvent
        )
    }

    /**
     * Copies eventId, ps and lvt from the parcelable id into the domain BetCompositeId without
     * change.
     */
    private fun map(compositeId: ParcelableBetCompositeId): BetCompositeId {
        return BetCompositeId(
            eventId = compositeId.eventId,
            ps = compositeId.ps,
            lvt = compositeId.lvt
        )
    }

    companion object {
        private const val INTEGER_TRUE = 1 // is_live value that marks a live event
    }
}
