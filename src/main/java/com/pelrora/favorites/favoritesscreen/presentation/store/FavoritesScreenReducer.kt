/*
 * Applies executor messages to state by replacing only selectedTab. tabsList carries over
 * unchanged through copy.
 */
package com.pelrora.favorites.favoritesscreen.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer

class FavoritesScreenReducer : Reducer<FavoritesScreenStore.State, FavoritesScreenMessage> {

    override fun FavoritesScreenStore.State.reduce(msg: FavoritesScreenMessage): FavoritesScreenStore.State {
        // The when covers every sealed message, so it needs no else branch.
        return when (msg) {
            FavoritesScreenMessage.SelectLineTab -> copy(selectedTab = FavoriteTab.Line)
            FavoritesScreenMessage.SelectLiveTab -> copy(selectedTab = FavoriteTab.Live)
        }
    }
}
