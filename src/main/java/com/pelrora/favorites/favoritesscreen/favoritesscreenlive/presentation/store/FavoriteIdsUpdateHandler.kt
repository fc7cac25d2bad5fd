/*
 * Applies a new set of favourite live ids to the current live events through the use case, then,
 * only on success, sends the resulting sports and dependent events to the executor as one message.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.domain.usecases.ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavoriteIdsUpdateHandler(
    private val impl:FavoritesScreenLiveExecutorImpl
) {

    suspend operator fun invoke(ids: Set<Int>) {
        val result = impl.applyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase.execute(
            ids
        )
        when (result) {
            // Empty ids and no cached items both end silently, leaving the shown state unchanged.
            ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase.Result.EmptyIds,
            ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase.Result.NoCachedItems -> {
                // nothing to present
            }
            is ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase.Result.Success -> {
                // The message is dispatched on the main dispatcher whatever thread this handler
                // runs on.
                withContext(Dispatchers.Main) {
                    impl.dispatch(
                        FavoritesScreenLiveMessage.ApplyDataAfterLiveFavoritesIdsChanged(
                            sports = result.sports,
                            dependEvents = result.dependEvents
                        )
                    )
                }
            }
        }
    }


}
