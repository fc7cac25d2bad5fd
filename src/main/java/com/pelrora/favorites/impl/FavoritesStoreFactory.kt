/*
 * Builds the favorites MVIKotlin store from lookup functions and favorites use cases. The query
 * lambdas (the two counts and the membership checks) go into the initial State. The mutating
 * callbacks and the two subscription use cases go to a FavoritesExecutorImpl, which is made
 * through executorFactory. create() wires both into storeFactory with a reducer that always
 * returns the state unchanged. Because of that reducer, State keeps the same functions for the
 * life of the store, and current data comes from calling them. A bootstrapper dispatches one Unit
 * action when the store is initialized.
 */
package com.pelrora.favorites.impl

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.favorites.api.domain.usecases.RemoveLineEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.RemoveLiveEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase

/**
 * These are plain constructor parameters, not properties, so only the executorFactory lambda and
 * initialState below capture them.
 */
class FavoritesStoreFactory(
    private val storeFactory: StoreFactory,
    getLineFavoritesCount: () -> Int,
    getLiveFavoritesCount: () -> Int,
    isChampionshipContainsInLineFavorites: (Int) -> Boolean,
    isEventContainsInLineFavorites: (Int) -> Boolean,
    isChampionshipContainsInLiveFavorites: (Int) -> Boolean,
    isEventContainsInLiveFavorites: (Int) -> Boolean,
    isOutcomeGroupInFavourite: (marketOddsId: String, outcomeId: Int) -> Boolean,
    addLineChampionshipToFavorites: (id: Int, lineTypeIds: List<Int>) -> Unit,
    removeLineChampionshipFromFavorites: (id: Int, lineTypeIds: List<Int>) -> Unit,
    addLineEventToFavorites: (id: Int) -> Unit,
    removeLineEventFromFavorites: (Int) -> Unit,
    removeLineEventsFromFavorites: RemoveLineEventsFromFavorites,
    addLiveChampionshipToFavorites: (id: Int, lineTypeIds: List<Int>) -> Unit,
    removeLiveChampionshipFromFavorites: (id: Int, lineTypeIds: List<Int>) -> Unit,
    addLiveEventToFavorites: (id: Int) -> Unit,
    removeLiveEventFromFavorites: (Int) -> Unit,
    removeLiveEventsFromFavorites: RemoveLiveEventsFromFavorites,
    addOutcomeGroupToFavourite: (marketOddsId: String, outcomeId: Int) -> Unit,
    removeOutcomeGroupFromFavourite: (marketOddsId: String, outcomeId: Int) -> Unit,
    subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
    subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
) {

    /**
     * This is a factory rather than an instance: storeFactory invokes it itself, so each store
     * from create() gets its own FavoritesExecutorImpl. The arguments are positional and must
     * match FavoritesExecutorImpl's parameter order. Many of them share a type, such as the add
     * and remove callbacks taking (Int), so swapping two would still compile.
     */
    private val executorFactory: () -> CoroutineExecutor<FavoritesStore.Intent, Unit, FavoritesStore.State, FavoritesStore.Message, FavoritesStore.Label> =
        {
            FavoritesExecutorImpl(
                addLineChampionshipToFavorites,
                removeLineChampionshipFromFavorites,
                addLineEventToFavorites,
                removeLineEventFromFavorites,
                removeLineEventsFromFavorites,
                addLiveChampionshipToFavorites,
                removeLiveChampionshipFromFavorites,
                addLiveEventToFavorites,
                removeLiveEventFromFavorites,
                removeLiveEventsFromFavorites,
                addOutcomeGroupToFavourite,
                removeOutcomeGroupFromFavourite,
                subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
                subscribeOnLineEventsInFavoritesIdsUpdatesUseCase
            )
        }

    /**
     * Built once per factory, so every store from create() starts from the same State object. It
     * stores function references rather than results, so counts and membership answers are
     * computed each time State calls them, not when this is built.
     */
    val initialState: FavoritesStore.State =
        FavoritesStore.State(
            getLineFavoritesCount = getLineFavoritesCount,
            getLiveFavoritesCount = getLiveFavoritesCount,
            isChampionshipContainsInLineFavorites = isChampionshipContainsInLineFavorites,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            isChampionshipContainsInLiveFavorites = isChampionshipContainsInLiveFavorites,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            isOutcomeGroupInFavourite = isOutcomeGroupInFavourite
        )

    /**
     * Each call creates a new store. The anonymous object delegates Store to it, so the result is
     * a FavoritesStore without hand-written forwarding.
     */
    fun create(): FavoritesStore =
        object :
            FavoritesStore,
            Store<FavoritesStore.Intent, FavoritesStore.State, FavoritesStore.Label> by storeFactory.create(
                name = FavoritesStore::class.simpleName ?: "FavoritesStore",
                initialState = initialState,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = executorFactory,
                reducer = FavoritesReducer()
            ) {}
}
