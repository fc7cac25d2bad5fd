/*
 * Cancels the executor's running line updating job on each new favorite id set, ignoring the ids.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

class FavoriteIdsJobCanceller(
    private val executor: FavoritesScreenLineExecutorImpl
) : suspend (Set<Int>) -> Unit {
    override suspend fun invoke(favoriteIds: Set<Int>) {
        executor.lineUpdatingJob?.cancel()
    }
}
