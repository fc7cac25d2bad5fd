/*
 * Turns a picked outcome into a one-item basket and opens the fast-bet flow, and refreshes
 * fast-bet items without mapping on the main thread. sharedMakeFastBetLogic builds a BasketItem
 * from FastBetTransferData and stores it in BasketController after clearMap. It then runs the
 * caller's action, maps the same data to event data and passes it to the view with the screen
 * source. sharedUpdateMakeFastBetLogic maps new data on Dispatchers.Default and delivers it to the
 * view on the main dispatcher.
 */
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

internal fun sharedMakeFastBetLogic(
    fastBetTransferData: FastBetTransferData,
    outerAction: () -> Unit,
    addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper,
    fastBetView: FastBetAppModuleView,
    source: FastBetScreenType = FastBetScreenType.LineScreen,
    line2AnalyticsResources: Line2AnalyticsResources
){
    // "home - away" when both names are known, otherwise whichever one is present
    val newTitle = fastBetTransferData.let{
        // Example: home "A" and away "" give "A" with no separator, while "A" and "B" give "A -
        // B".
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

    // id_ev and id_ev_update both take the event id; name_ch carries the championship name and
    // is_live is stored as 1 or 0.
    val betItem = BasketItem(
        id_pos = fastBetTransferData.betId.ps,
        name_ev = newTitle,
        symb = fastBetTransferData.outcomeName,
        group = null,
        col_name = null,
        num_per = null,
        id_templ = null,
        max = null,
        kf = fastBetTransferData.outcomeKf,
        lvt = fastBetTransferData.betId.lvt,
        lv = fastBetTransferData.betId.lv,
        id_ch = fastBetTransferData.betId.idEvent.champId.toLong(),
        id_ev = fastBetTransferData.betId.idEvent.eventId.toLong(),
        id_ev_update = fastBetTransferData.betId.idEvent.eventId.toLong(),
        is_live = if (fastBetTransferData.isLive) 1 else 0,
        s = null,
        messages = null,
        t = null,
        md = null,
        st_ev = null,
        md_kf = null,
        md_symb = null,
        md_max = null,
        md_st = null,
        md_ac = null,
        name_ch = fastBetTransferData.championshipName,
        id_sp = fastBetTransferData.betId.idEvent.sportId.toLong(),
        lastRate = null,
        isWasChanged = BASKET_CHANGE.NOT_CHANGED,
        id_req = null,
        req_st = null
    )

    // Order matters: clearMap runs before betItem is set, and both happen before outerAction or
    // the view is called.
    with(BasketController){
        this.clearMap()
        this.setBaskeFulltMap(betItem)
    }
    // Runs after the basket update and before the view is notified.
    outerAction.invoke()
    val fastBetEventData = addFastBetUiLabelToFastBetEventDataMapper.map(fastBetTransferData, line2AnalyticsResources)
    // The source defaults to LineScreen, so callers on other screens must pass their own type.
    fastBetView.onBetClicked(source, OnBetClickedData(fastBetEventData))
}

/**
 * Callers supply the mapper, so any payload type T can become the untyped item list the view
 * accepts.
 */
internal suspend fun<T> sharedUpdateMakeFastBetLogic(
    fastBetAppModuleView: FastBetAppModuleView,
    newData: T,
    mapperToFeatureData: (T) -> List<Any>,
){
    // Main.immediate skips a re-dispatch when already on the main thread, and the mapper runs on
    // Default so heavy mapping stays off it.
    withContext(Dispatchers.Main.immediate){
        val data = withContext(Dispatchers.Default){
            mapperToFeatureData(newData)
        }
        // Items are always reported as LineScreen, whatever screen called.
        fastBetAppModuleView.onItemsUploaded(FastBetScreenType.LineScreen, data)
    }
}
