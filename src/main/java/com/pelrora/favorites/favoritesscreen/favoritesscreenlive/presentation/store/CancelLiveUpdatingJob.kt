/*
 * Cancels the executor's current live-updating job; when there is no job, nothing happens.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

internal class CancelLiveUpdatingJob(
    private val executor: FavoritesScreenLiveExecutorImpl,
) {
    suspend operator fun invoke(oldFavoritesLiveEventsIds: Set<Int>) {
        executor.liveUpdatingJob?.cancel()
    }
}
