/*
 * Declares the data source for the live-events screen, returning untyped item lists as RxJava
 * Observables and reporting changes through callbacks rather than return values.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import io.reactivex.Observable

interface INewsLiveBetEventsModel : IModel {
    /**
     * Besides its returned Observable, this passes another Observable to subscribeEvents and
     * reports each item update as an index, an optional event and the full list; the filter-bar
     * callback is nullable, so callers may pass null.
     */
    fun getEventsWithDb(
        itemUpdateCallback: (Int, LineResultsEventsDataObject?, List<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit,
        newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
    ): Observable<List<Any>>

    fun sortEvents(): Observable<List<Any>>
    /**
     * Returns the mutable ArrayList type, not a read-only List.
     */
    fun provideCurrentEvents(): ArrayList<Any>
    fun filterEvents(): Observable<List<Any>>
    /**
     * The resulting list comes back through updateItemsCallback, not as a return value.
     */
    fun notifyItemRemoved(
        index: Int,
        event: LineResultsEventsDataObject?,
        champ: ChampionshipResponse?,
        updateItemsCallback: (List<Any>) -> Unit
    )
}
