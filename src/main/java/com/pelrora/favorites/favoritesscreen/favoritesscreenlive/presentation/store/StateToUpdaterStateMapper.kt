/*
 * Maps the live store's current state, read on every call, to the generic updater state. Error
 * becomes UpdatedError, Loaded becomes InitializedSuccess, and Initial becomes Initial.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState

internal class StateToUpdaterStateMapper(
    private val stateProvider: () -> FavoritesScreenLiveStore.State,
) : () -> UpdaterItemsListDomainState {
    override fun invoke(): UpdaterItemsListDomainState {
        return when (stateProvider()) {
            is FavoritesScreenLiveStore.State.Error -> UpdaterItemsListDomainState.UpdatedError
            FavoritesScreenLiveStore.State.Initial -> UpdaterItemsListDomainState.Initial
            // Empty counts as not yet initialized, so the updater sees it the same as Initial.
            FavoritesScreenLiveStore.State.Empty -> UpdaterItemsListDomainState.Initial
            is FavoritesScreenLiveStore.State.Loaded -> UpdaterItemsListDomainState.InitializedSuccess
        }
    }
}
