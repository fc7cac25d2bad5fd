/*
 * Implements the storage contract with empty bodies. Offline loading, saving and updating do
 * nothing and never invoke the callback. The only state is a CompositeDisposable, which onDestroy
 * clears.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.norlenor.android.norlenor.network.response.LiveBetMainResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import io.reactivex.disposables.CompositeDisposable

class LiveBetDataBaseManager : ILiveBetDataBaseManager {

    private val subscription = CompositeDisposable()

    override fun onDestroy() {
        // clear disposes the held subscriptions but leaves the container usable for new ones,
        // unlike dispose.
        subscription.clear()
    }

    override fun getOfflineData(
        itemUpdatesCallback: (List<Any>, Boolean) -> Unit,
        idSport: String
    ) {
    }

    override fun saveItems(items: List<SportResponse>) {
    }

    override fun updateItems(items: List<SportResponse>) {
    }

    override fun updateEvent(items: LiveBetMainResponse) {
    }
}
