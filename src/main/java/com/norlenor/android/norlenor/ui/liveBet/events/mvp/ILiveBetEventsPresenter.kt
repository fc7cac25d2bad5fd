/*
 * Presenter contract binding ILiveBetEventsView to ILiveBetEventsModel. Its loading, sorting,
 * filtering and removal calls match the model's but take no callbacks, and it adds calls to clear
 * and pull a DiffUtil queue, toggle items by champ ID, continue updating and handle an event
 * click.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

interface ILiveBetEventsPresenter: IPresenter<ILiveBetEventsView, ILiveBetEventsModel> {
    fun clearDiffUtilQueue()
    fun pullDiffUtilQueue()

    fun getFavoritesEvents()
    fun getPopularEvents()
    fun checkIdentical(items: List<Any>)
    fun sortEvents()
    fun getEvents(sportsId: String, champsId: String)
    fun updateEvents()
    fun filterEvents()
    fun removeChamp(champ: ChampionshipResponse?)
    fun notifyItemRemoved(index: Int, event: LineResultsEventsDataObject?, champ: ChampionshipResponse?)
    fun hideOrShowItems(champID: Long)
    fun continueUpdating()
    fun eventClick(item: LineResultsEventsDataObject)
}
