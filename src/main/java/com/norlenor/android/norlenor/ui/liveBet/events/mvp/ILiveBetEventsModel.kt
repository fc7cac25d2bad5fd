/*
 * Model contract for live bet event lists, whose items are untyped Any values. The loaders for
 * favorites, popular and by sport take callbacks for a whole-list update with a Boolean flag, a
 * single-item data update, an insert and an ext update, each passing an index or item along with a
 * list. They also take a hook that receives an observable, and they return an Observable. Sorting
 * and filtering return observables, and removal reports the resulting list through a callback.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

import io.reactivex.Observable

interface ILiveBetEventsModel: IModel {
    fun checkIdentical(
        items: List<Any>,
        itemsUpdatesCallback: ((List<Any>, Boolean) -> Unit)
    )
    fun sortEvents(): Observable<List<Any>>
    fun provideCurrentEvents(): ArrayList<Any>
    fun getFavoritesEvents(
        champsId: String,
        itemsUpdatesCallback: ((List<Any>, Boolean) -> Unit),
        itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        itemInsertCallback: (Int, Any, List<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        subscribeEvents: ((Observable<List<Any>>) -> Unit)
    ): Observable<List<Any>>

    fun getPopular(
        champsId: String,
        itemsUpdatesCallback: ((List<Any>, Boolean) -> Unit),
        itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        itemInsertCallback: (Int, Any, List<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        subscribeEvents: ((Observable<List<Any>>) -> Unit)
    ): Observable<List<Any>>

    /**
     * Unlike the other loaders, this one takes a sportsId as well as a champsId.
     */
    fun getEventsWithDb(
        sportsId: String,
        champsId: String,
        itemsUpdatesCallback: ((List<Any>, Boolean) -> Unit),
        itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        itemInsertCallback: (Int, Any, List<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        subscribeEvents: ((Observable<List<Any>>) -> Unit)
    ): Observable<List<Any>>
    fun updateEvents(itemsUpdatesCallback: (List<Any>, Boolean) -> Unit)
    fun filterEvents(): Observable<List<Any>>
    fun removeChamp(champ: ChampionshipResponse?, updateItemsCallback: (List<Any>) -> Unit)
    /**
     * Takes the removed index together with the event and its champ, both nullable, and reports
     * the resulting list through the callback.
     */
    fun notifyItemRemoved(index: Int, event: LineResultsEventsDataObject?, champ: ChampionshipResponse?, updateItemsCallback: (List<Any>) -> Unit)
}
