/*
 * Assembles the favorites store from MVIKotlin's store factory, the injected executor factory and
 * the reducer, starting from empty favorite lists. The bootstrapper feeds ObserveFavorites to the
 * executor, and the executor's messages go to the reducer, which updates the line and live id
 * lists.
 */
package com.tortavan.modules.features.impl.external.favorites

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import javax.inject.Inject

class FavoritesExternalApiStoreFactory @Inject constructor(
    private val executorFactory: FavoritesExternalApiExecutorFactory,
    private val reducer: FavoritesExternalApiReducer,
    private val mviKotlinStoreFactory: StoreFactory
) {
    /**
     * Dispatches ObserveFavorites once when the store initializes, so observation starts without
     * any intent.
     */
    private val bootstrapper = SimpleBootstrapper(Action.ObserveFavorites)

    /**
     * Kotlin delegation forwards the FavoritesExternalApiStore members to the MVIKotlin store, and
     * every call builds a separate store.
     */
    fun create(): FavoritesExternalApiStore =
        object : FavoritesExternalApiStore,
            Store<INTENT, STATE, LABEL> by mviKotlinStoreFactory.create(
                name = STORE_NAME,
                initialState = getInitialState(),
                bootstrapper = bootstrapper,
                executorFactory = executorFactory.create(),
                reducer = reducer
            ) {}

    private fun getInitialState() = FavoritesExternalApiStore.State(
        favoriteLineItemIds = emptyList(),
        favoriteLiveItemIds = emptyList()
    )

    sealed interface Action {
        object ObserveFavorites : Action
    }

    /**
     * The executor emits these and the reducer consumes them; each one carries the full new id
     * list, not a change.
     */
    sealed interface Message {
        data class ChangeLineFavorites(val newLineIds: List<Long>) : Message
        data class ChangeLiveFavorites(val newLiveIds: List<Long>) : Message
    }
}
