/*
 * Reuses the live events list with isNeedColored and isLiveBetEventsScreen false, no options menu
 * and no toolbar, and loads favourite events instead of the full list.
 */
package com.norlenor.android.norlenor.ui.favorites.liveBet

import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment

/**
 * The live tab of the favourites: the live events list of the events marked as favourite, under
 * the favourites screen's own tabs and menu.
 */
class LiveBetFavoritesFragment : LiveBetEventsFragment() {

    companion object {
        /**
         * The map of bet-cancel callbacks is shared with the line tab.
         */
        fun newInstance(currentBetCancelCallback: HashMap<Long, (() -> Unit)?>): LiveBetFavoritesFragment =
            LiveBetFavoritesFragment().also { it.currentBetCancelCallback = currentBetCancelCallback }
    }

    override val isNeedColored = false
    override val isLiveBetEventsScreen = false

    override fun isHasOptionMenu() = false

    override fun createToolbar() {}

    /**
     * Attaches this view before the request is made. refresh depends on this order.
     */
    override fun getData() {
        presenter.attachView(this)
        presenter.getFavoritesEvents()
    }

    fun refresh() {
        // refresh calls onDestroyView first and then getData, which attaches this view again and
        // repeats the favourites request.
        presenter.onDestroyView()
        getData()
    }
}
