/*
 * Runs on the executor. It calls the use case with the id set and returns early for EmptyIds or
 * NoCachedItems. For Success it builds an ApplyFavoriteLineIdsChangesAction from the result and
 * this executor, then runs that action.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps the new favorite ids onto the currently cached line events; only a Success result touches
 * the store, empty ids or an empty cache leave state as it is.
 */
internal suspend fun FavoritesScreenLineExecutorImpl.applyIds(ids: Set<Int>) {
    val result = applyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase.execute(ids)
    when (result) {
        is ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase.Result.EmptyIds,
        is ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase.Result.NoCachedItems -> return
        is ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase.Result.Success -> {
            // The result is applied on the main dispatcher, while the use case itself runs on the
            // caller's context.
            withContext(Dispatchers.Main) {
                // The action is invoked with the main-dispatcher coroutine scope as its argument,
                // so its work starts on the main thread.
                ApplyFavoriteLineIdsChangesAction(result, this@applyIds)(this)
            }
        }
    }
}
