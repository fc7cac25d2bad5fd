package com.norlenor.android.norlenor.ui.fastbet.shared

import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun sharedMakeFastBetLogic(
    fastBetTransferData: FastBetTransferData,
    outerAction: () -> Unit,
    addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper,
    fastBetView: FastBetAppModuleView,
    source: FastBetScreenType = FastBetScreenType.LineScreen,
    line2AnalyticsResources: Line2AnalyticsResources
){
    // "home - away" when both names are known, otherwise whichever one is present
    val newTitle = fastBetTransferData.let{
        // Empty string marks a missing name; only a fully empty pair gives an empty title, so one
        // name alone is used without the " - " separator.
        if (it.homeTeamName == "" || it.awayTeamName == "") {
            if (it.homeTeamName == "" && it.awayTeamName == ""){
                ""
            }else{
                "${it.homeTeamName}${it.awayTeamName}"
            }
        } else {
            "${it.homeTeamName} - ${it.awayTeamName}"
        }
    }

    // Game and Event both take the event id; LeagueCode carries the championship name and isLive
    // is stored as 1 or 0.
    val betItem = BasketItem(
        ps = fastBetTransferData.betId.ps,
        MarketCode = newTitle,
        Coupon = fastBetTransferData.outcomeName,
        kf = fastBetTransferData.outcomeKf,
        lvt = fastBetTransferData.betId.lvt,
        lv = fastBetTransferData.betId.lv,
        SportId = fastBetTransferData.betId.idEvent.sportId,
        Game = fastBetTransferData.betId.idEvent.eventId,
        Event = fastBetTransferData.betId.idEvent.eventId,
        Sub = fastBetTransferData.betId.idEvent.champId,
        isLive = if (fastBetTransferData.isLive) 1 else 0,
        LeagueCode = fastBetTransferData.championshipName,
        change = BASKET_CHANGE.NOT_CHANGED
    )

    // The basket is cleared before the add, so a fast bet always leaves exactly one item in it,
    // keyed by event id; any earlier selections are dropped.
    with(BasketController){
        this.clearMap()
        this.addBasketItem(fastBetTransferData.betId.idEvent.eventId, betItem)
    }
    // The caller's action runs after the basket holds the new item and before the bet view is
    // notified.
    outerAction.invoke()
    val fastBetEventData = addFastBetUiLabelToFastBetEventDataMapper.map(fastBetTransferData, line2AnalyticsResources)
    fastBetView.onBetClicked(source, OnBetClickedData(fastBetEventData))
}

suspend fun<T> sharedUpdateMakeFastBetLogic(
    fastBetAppModuleView: FastBetAppModuleView,
    newData: T,
    mapperToFeatureData: (T) -> List<Any>,
){
    // Mapping runs on Default, then the result returns to Main for the view call; Main.immediate
    // skips a redispatch when already on the main thread.
    withContext(Dispatchers.Main.immediate){
        val data = withContext(Dispatchers.Default){
            mapperToFeatureData(newData)
        }
        // Results are always reported as LineScreen, whatever screen requested the update.
        fastBetAppModuleView.onItemsUploaded(FastBetScreenType.LineScreen, data)
    }
}
