/*
 * Turns a successful ids-change result into an apply-data message, dispatches that message to the
 * executor and returns the same message to the caller.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.domain.usecases.ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase

import kotlinx.coroutines.CoroutineScope

internal class DispatchApplyDataAfterLiveIdsChanged(
    private val result: ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase.Result,
    private val executor: FavoritesScreenLiveExecutorImpl,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): FavoritesScreenLiveMessage.ApplyDataAfterLiveFavoritesIdsChanged {
        return FavoritesScreenLiveMessage.ApplyDataAfterLiveFavoritesIdsChanged(
            sports = (result as ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase.Result.Success).sports,
            dependEvents = result.dependEvents,
        ).also { message ->
            executor.dispatch(message = message)
        }
    }
}
