/*
 * Contract for the live-events MVP model. getEventsWithDb returns an Observable of the mixed item
 * list and also reports three things through its callbacks: item updates, a ready stream to
 * subscribe to, and filter-bar entries. The remaining methods snapshot, re-sort or filter the
 * current list, or remove one item.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import io.reactivex.Observable

interface INewLiveBetEventsModel : IModel {
//    фукнция получения данных из БД возвращает Observable.
    fun getEventsWithDb(
/**
 * итемУпдейтКаллбэк передается обработчик информации необходимо обновить итем в выдаче
 * субскрайвИвенты передается готовый обработчик айтемов для подписки*/
        itemUpdateCallback: (position: Int,
                             event: LineResultsEventsDataObject,
                             list: List<Any>)->Unit,
        subscribeEvents: (Observable<List<Any>>)->Unit,
        newLiveFilterBarUpdateCallback:  (List<WidgetNewLiveToolBarDelegateDataEntity>)->Unit
    ):Observable<List<Any>>

    fun provideCurrentEvents(): List<Any>

    fun sortEvents():Observable<List<Any>>

    /**
     * Unlike sortEvents and filterEvents, removal returns nothing, and its item list comes back
     * through updateItemsCallback.
     */
    fun notifyItemRemoved(index: Int, event: LineResultsEventsDataObject, champ: ChampionshipResponse, updateItemsCallback: (List<Any>)->Unit)

    fun filterEvents():Observable<List<Any>>
}
