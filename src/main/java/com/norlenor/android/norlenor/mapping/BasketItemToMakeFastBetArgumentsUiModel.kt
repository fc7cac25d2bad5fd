/*
 * Builds fast-bet data in two directions: mapToNavigationArguments packs a clicked basket item,
 * its event and the caller's context into OnBetClickedData holding FastBetEventData, and
 * mapToUiModelArguments turns the eventData and source of an OpenMakeFastBetScreen command into
 * MakeFastBetArgumentsUiModel. The second step copies each field by name. It converts composite
 * ids and analytics data with the asParcelable and asUiArguments extensions, and the screen type
 * with mapSource. The class holds no state, so its methods need no call order.
 */
package com.norlenor.android.norlenor.mapping

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetArgumentsUiModel
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetDataSourceUiType
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.getLvt
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import javax.inject.Inject

class BasketItemToMakeFastBetArgumentsUiModel @Inject constructor() {

    fun mapToUiModelArguments(
        command: SegmentedAppNavigatorCommand.OpenMakeFastBetScreen
    ): MakeFastBetArgumentsUiModel {
        // with(command) lets eventData and source resolve to the command's properties;
        // additionalBasketItemId is converted like compositeId, and analytics data stays null when
        // the command carries none.
        return with(command) {
            MakeFastBetArgumentsUiModel(
                compositeId = eventData.compositeId.asParcelable(),
                id_pos = eventData.id_pos,
                name_ev = eventData.name_ev,
                kf = eventData.kf,
                lvt = eventData.lvt,
                id_ch = eventData.id_ch,
                id_ev = eventData.id_ev,
                id_ev_update = eventData.id_ev_update,
                is_live = eventData.is_live,
                type_ch = eventData.type_ch,
                sportId = eventData.sportId,
                unCombinableOutcome = eventData.unCombinableOutcome,
                makeFastBetAnalyticsData = eventData.makeFastBetAnalyticsData?.asUiArguments(),
                additionalBasketItemId = eventData.additionalBasketItemId.asParcelable(),
                isDependOutcome = eventData.isDependOutcome,
                source = mapSource(source)
            )
        }
    }

    private fun mapSource(
        from: FastBetScreenType
    ): MakeFastBetDataSourceUiType {
        // The when has no else branch, so it must cover every FastBetScreenType; a new screen type
        // stops compilation until it is mapped here. Most names lose the Screen suffix, but the
        // two search types keep it.
        return when (from) {
            FastBetScreenType.FavoriteLine -> MakeFastBetDataSourceUiType.FavoriteLine
            FastBetScreenType.FavoriteLive -> MakeFastBetDataSourceUiType.FavoriteLive
            FastBetScreenType.LineFullEventScreen -> MakeFastBetDataSourceUiType.LineFullEvent
            FastBetScreenType.LineScreen -> MakeFastBetDataSourceUiType.Line
            FastBetScreenType.LiveFullEventScreen -> MakeFastBetDataSourceUiType.LiveFullEvent
            FastBetScreenType.LiveScreen -> MakeFastBetDataSourceUiType.Live
            FastBetScreenType.PopularScreen -> MakeFastBetDataSourceUiType.Popular
            FastBetScreenType.LiveSearchScreen -> MakeFastBetDataSourceUiType.LiveSearchScreen
            FastBetScreenType.LineSearchScreen -> MakeFastBetDataSourceUiType.LineSearchScreen
        }
    }

    fun mapToNavigationArguments(
        basketItem: BasketItem,
        event: LineResultsEventsDataObject,
        isLive: Boolean,
        betMapExt: ResultBetMapInExt,
        isMainBanner: Boolean,
        mainBannerIdentifier: String?,
        currentBetFilterId: Long?,
        isFullScreenVideo: Boolean?
    ): OnBetClickedData {
        // The two composite ids share id_pos and getLvt() but differ in event id: compositeId uses
        // id_ev, additionalBasketItemId uses id_ev_update. is_live comes from the isLive argument,
        // not the basket item, encoded as 1 or 0. unCombinableOutcome is true only when
        // odinars_only equals 1, so 0 or null give false, and type_ch is null when the event has
        // no champ. isDependOutcome is false when depFullEvents is null.
        return OnBetClickedData(
            fastBetData = FastBetEventData(
                compositeId = BetCompositeId(basketItem.id_ev, basketItem.id_pos, basketItem.getLvt()),
                id_pos = basketItem.id_pos,
                name_ev = basketItem.name_ev,
                kf = basketItem.kf,
                lvt = basketItem.lvt,
                id_ch = basketItem.id_ch,
                id_ev = basketItem.id_ev,
                id_ev_update = basketItem.id_ev_update,
                is_live = if (isLive) INTEGER_TRUE else INTEGER_FALSE,
                type_ch = event.champ?.type_ch,
                sportId = basketItem.id_sp,
                unCombinableOutcome = event.odinars_only == INTEGER_TRUE,
                makeFastBetAnalyticsData = createFastBetNavigationAnalyticsData(
                    event,
                    betMapExt,
                    isMainBanner,
                    mainBannerIdentifier,
                    currentBetFilterId,
                    isFullScreenVideo
                ),
                additionalBasketItemId = BetCompositeId(basketItem.id_ev_update, basketItem.id_pos, basketItem.getLvt()),
                // the bet belongs to one of the event's dependent events
                isDependOutcome = event.depFullEvents?.any { it.idEvent == basketItem.id_ev } == true
            )
        )
    }

    /**
     * Takes video, start time, time name and dep_id_ev from the event and templateId from
     * betMapExt; the banner, bet filter and full-screen values pass through unchanged from
     * mapToNavigationArguments.
     */
    private fun createFastBetNavigationAnalyticsData(
        item: LineResultsEventsDataObject,
        betMapExt: ResultBetMapInExt,
        isMainBanner: Boolean,
        mainBannerIdentifier: String?,
        currentBetFilterId: Long?,
        isFullScreenVideo: Boolean?
    ): FastBetEventData.MakeFastBetAnalyticsData {
        return FastBetEventData.MakeFastBetAnalyticsData(
            videoType = item.videoType,
            videoIsEmbed = item.isEmbed,
            videoUrl = item.videoUrl,
            startEventTime = item.dateInString,
            templateId = betMapExt.templateId,
            currentTimeName = item.timeName,
            currentBetFilterId = currentBetFilterId,
            isMainBanner = isMainBanner,
            mainBannerIdentifier = mainBannerIdentifier,
            isFullScreenVideo = isFullScreenVideo,
            mainIdEvent = item.dep_id_ev
        )
    }

    private companion object {
        /**
         * INTEGER_TRUE and INTEGER_FALSE encode booleans as the Int flags used for is_live and for
         * reading odinars_only.
         */
        const val INTEGER_TRUE = 1
        const val INTEGER_FALSE = 0
    }

}
