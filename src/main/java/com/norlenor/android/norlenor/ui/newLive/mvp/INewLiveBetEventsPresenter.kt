/*
 * Declares the actions a live-events presenter offers: handling event clicks, sorting, filtering,
 * loading, hiding or showing items by championship ID, and clearing or pulling a queue of diff
 * updates.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

interface INewLiveBetEventsPresenter : IPresenter<INewLiveBetEventsView, INewsLiveBetEventsModel> {
    fun eventClick(item: LineResultsEventsDataObject)
    fun sortEvents()
    fun clearDiffUtilQueue()
    fun pullDiffUtilQueue()
    /**
     * Event and championship are both nullable, so a removal may carry only its index.
     */
    fun notifyItemRemoved(index: Int, event: LineResultsEventsDataObject?, champ: ChampionshipResponse?)
    fun hideOrShowItems(champID: Long)
    fun continueUpdating()
    fun getEvents()
    fun filterEvents()
}
