/*
 * Wraps a favorite-ids change result in an ApplyDataAfterLineFavoritesIdsChanged message,
 * dispatches it to the store executor and returns the same message to the caller, so both the
 * store and the caller see identical data.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase

import kotlinx.coroutines.CoroutineScope

class ApplyFavoriteLineIdsChangesAction(
    private val result: ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase.Result,
    private val executor: FavoritesScreenLineExecutorImpl
) : suspend (CoroutineScope) -> FavoritesScreenLineMessage.ApplyDataAfterLineFavoritesIdsChanged {
    override suspend fun invoke(
        scope: CoroutineScope
    ): FavoritesScreenLineMessage.ApplyDataAfterLineFavoritesIdsChanged {
        val changed = FavoritesScreenLineMessage.ApplyDataAfterLineFavoritesIdsChanged(
            sports = (result as ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase.Result.Success).sports,
            dependEvents = result.dependEvents
        )
        executor.dispatch(changed)
        return changed
    }
}
