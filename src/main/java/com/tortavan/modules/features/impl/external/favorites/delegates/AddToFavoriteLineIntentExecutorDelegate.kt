/*
 * Handles the AddToFavoriteLine intent of the favorites store by passing the intent's events to
 * the repository's line setter. The store checks canProcess first and then calls executeIntent;
 * nothing is dispatched or published from this path.
 */
package com.tortavan.modules.features.impl.external.favorites.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory
import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own beyond the injected repository, so one instance can serve any number
 * of intents.
 */
class AddToFavoriteLineIntentExecutorDelegate @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) : IntentCoroutineExecutorDelegate<
        FavoritesExternalApiStore.Intent,
        FavoritesExternalApiStore.State,
        FavoritesExternalApiStoreFactory.Message,
        FavoritesExternalApiStore.Label> {

    /**
     * Claims only AddToFavoriteLine and returns false for every other intent, including
     * AddToFavoriteLive.
     */
    override fun canProcess(intent: FavoritesExternalApiStore.Intent): Boolean {
        return intent is FavoritesExternalApiStore.Intent.AddToFavoriteLine
    }

    override suspend fun executeIntent(
        intent: FavoritesExternalApiStore.Intent,
        executor: DelegationSuspendExecutor<
                FavoritesExternalApiStore.Intent, *,
                FavoritesExternalApiStore.State,
                FavoritesExternalApiStoreFactory.Message,
                FavoritesExternalApiStore.Label>,
        scope: CoroutineScope
    ) {
        // Smart-casts so events can be read; a mismatched intent returns without touching the
        // repository.
        if (intent !is FavoritesExternalApiStore.Intent.AddToFavoriteLine) { return }

        // Runs in the caller's coroutine, so executeIntent suspends until the repository call
        // finishes.
        favoritesRepository.setFavoritesLine(newIds = intent.events)
    }

}
