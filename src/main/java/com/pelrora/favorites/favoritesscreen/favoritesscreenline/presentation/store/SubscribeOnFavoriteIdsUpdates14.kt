package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private fun FavoritesScreenLineExecutorImpl.subscribeOnFavoriteIdsUpdates(
    getState: () -> FavoritesScreenLineStore.State,
) {
    // Each emitted id set is first applied to cached events, then used to restart the live line
    // subscription.
    scope.launch {
        getLineFavoritesIdsFlowUseCase
            .get()
            .map { ids ->
                ids.map { id -> id.toInt() }.toSet()
            }
            .onEach { ids ->
                applyIds(ids)
            }
            .collect { ids ->
                // Only the latest set of ids keeps its line subscription alive
                lineUpdatingJob?.cancel()
                // Launched on scope rather than inside collect, so collection keeps receiving new
                // id sets while the subscription runs.
                lineUpdatingJob = scope.launch {
                    loadEventsByIdsAndSubscribeOnUpdates(ids, getState)
                }
            }
    }
}
