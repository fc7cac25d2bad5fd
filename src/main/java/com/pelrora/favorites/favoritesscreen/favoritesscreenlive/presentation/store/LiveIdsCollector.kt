/*
 * Restarts live loading whenever the favourite ids change: each emitted set cancels the executor's
 * previous loading job and launches a new one in the executor's scope.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LiveIdsCollector(
    private val impl: FavoritesScreenLiveExecutorImpl,
    private val getState: () -> FavoritesScreenLiveStore.State,
) : FlowCollector<Set<Int>> {
    override suspend fun emit(value: Set<Int>) {
        /** we should clear previous collecting of data here **/
        impl.liveUpdatingJob?.cancel()
        val liveUpdatingJob = impl.scope.launch {
            impl.loadEventsByIdsAndSubscribeOnUpdates(
                eventsIds = value,
                stateProvider = getState
            )
        }
        // The new job is stored so that the next emission can cancel it.
        impl.liveUpdatingJob = liveUpdatingJob
    }
}
