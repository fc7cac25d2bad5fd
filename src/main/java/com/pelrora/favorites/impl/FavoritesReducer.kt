package com.pelrora.favorites.impl

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * The state holds only lookup and count functions, so no message needs to rebuild it.
 */
class FavoritesReducer :
    Reducer<FavoritesStore.State, FavoritesStore.Message> {

    // Messages carry no state changes; the state is returned unchanged.
    override fun FavoritesStore.State.reduce(msg: FavoritesStore.Message): FavoritesStore.State {
        return this
    }
}
