/*
 * Declares the local storage contract for live-bet data: loading offline items for a sport through
 * a callback, saving and updating sport lists or events, and releasing resources.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.norlenor.android.norlenor.network.response.LiveBetMainResponse
import com.norlenor.android.norlenor.network.response.SportResponse

interface ILiveBetDataBaseManager {
    fun getOfflineData(itemUpdatesCallback: (List<Any>, Boolean)->Unit, idSport: String)
    fun saveItems(items: List<SportResponse>)
    fun updateItems(items: List<SportResponse>)
    fun updateEvent(items: LiveBetMainResponse)
    fun onDestroy()
}
