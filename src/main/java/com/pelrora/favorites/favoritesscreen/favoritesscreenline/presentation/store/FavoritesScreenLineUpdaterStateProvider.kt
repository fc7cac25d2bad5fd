/*
 * Maps the store's current state onto the generic updater's domain state, reading the state fresh
 * through the supplier on every call. Error maps to UpdatedError, Loaded maps to
 * InitializedSuccess, and both Initial and Empty map to Initial.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState

class FavoritesScreenLineUpdaterStateProvider(
    private val stateProvider: () -> FavoritesScreenLineStore.State
) : () -> UpdaterItemsListDomainState {
    override fun invoke(): UpdaterItemsListDomainState {
        return when (val state = stateProvider()) {
            is FavoritesScreenLineStore.State.Error -> UpdaterItemsListDomainState.UpdatedError
            FavoritesScreenLineStore.State.Initial -> UpdaterItemsListDomainState.Initial
            is FavoritesScreenLineStore.State.Loaded -> UpdaterItemsListDomainState.InitializedSuccess
            // An Empty list is reported as not initialized, the same as Initial.
            FavoritesScreenLineStore.State.Empty -> UpdaterItemsListDomainState.Initial
        }
    }
}
