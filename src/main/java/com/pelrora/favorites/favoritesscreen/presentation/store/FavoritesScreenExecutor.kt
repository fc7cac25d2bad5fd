/*
 * Turns a tab-selection intent, given as a list position, into a message that changes the selected
 * tab. It reads the current state first. An out-of-range position throws an exception. Picking the
 * tab that is already selected dispatches nothing, so the state is not rewritten.
 */
package com.pelrora.favorites.favoritesscreen.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.Intent
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.Label
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.State

class FavoritesScreenExecutor :
    CoroutineExecutor<Intent, Unit, State, FavoritesScreenMessage, Label>() {

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnTabSelect -> {
                val state = getState()
                // getOrNull gives null for a negative or too-large index, such as position 2 with
                // the two-tab list.
                val tab = state.tabsList.getOrNull(intent.position)

                if (tab == null) {
                    // error throws an IllegalStateException, so a bad position fails loudly
                    // instead of being ignored.
                    error("Illegal tab position=${intent.position}")
                }

                // Same tab
                if (state.selectedTab == tab) return

                // Each tab kind maps to its own message, and the reducer applies that message.
                when (tab) {
                    FavoriteTab.Line -> dispatch(FavoritesScreenMessage.SelectLineTab)
                    FavoriteTab.Live -> dispatch(FavoritesScreenMessage.SelectLiveTab)
                }
            }
        }
    }
}
