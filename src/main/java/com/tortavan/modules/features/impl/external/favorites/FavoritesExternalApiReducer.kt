/*
 * Applies store messages to the favorites state, one list for each message kind.
 */
package com.tortavan.modules.features.impl.external.favorites

import com.arkivanov.mvikotlin.core.store.Reducer
import javax.inject.Inject

class FavoritesExternalApiReducer @Inject constructor() : Reducer<STATE, MESSAGE> {

    /**
     * Each message replaces one list whole and copy keeps the other; for example, line [1,2] and
     * live [3] followed by ChangeLiveFavorites([]) gives line [1,2] and live [].
     */
    override fun STATE.reduce(msg: MESSAGE): STATE = when (msg) {
        is FavoritesExternalApiStoreFactory.Message.ChangeLineFavorites -> copy(
            favoriteLineItemIds = msg.newLineIds,
        )
        is FavoritesExternalApiStoreFactory.Message.ChangeLiveFavorites -> copy(
            favoriteLiveItemIds = msg.newLiveIds
        )
    }
}
