/*
 * On the ObserveFavorites action, starts watching the repository's line and live favorites and
 * turns each new list into a store message. Each flow is collected in its own coroutine in the
 * given scope, so executeAction returns at once. The collections stop when that scope is
 * cancelled. Line and live updates arrive independently.
 */
package com.tortavan.modules.features.impl.external.favorites.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory
import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ObserveFavoritesEnabledActionExecutorDelegate @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) : ActionCoroutineExecutorDelegate<
        FavoritesExternalApiStoreFactory.Action,
        FavoritesExternalApiStore.State,
        FavoritesExternalApiStoreFactory.Message,
        FavoritesExternalApiStore.Label> {

    /**
     * Claims only ObserveFavorites; every other action returns false.
     */
    override fun canProcess(action: FavoritesExternalApiStoreFactory.Action): Boolean {
        return action is FavoritesExternalApiStoreFactory.Action.ObserveFavorites
    }

    override suspend fun executeAction(
        action: FavoritesExternalApiStoreFactory.Action,
        executor: DelegationSuspendExecutor<
                *, FavoritesExternalApiStoreFactory.Action,
                FavoritesExternalApiStore.State,
                FavoritesExternalApiStoreFactory.Message,
                FavoritesExternalApiStore.Label>,
        scope: CoroutineScope
    ) {
        // A mismatched action returns before any coroutine is launched.
        if (action !is FavoritesExternalApiStoreFactory.Action.ObserveFavorites) { return }

        // Separate launches matter: if one flow never completes, collecting both in a single
        // coroutine would never reach the second.
        scope.launch {
            // distinctUntilChanged drops a list equal to the previous one. For example, ids a,b
            // followed by a,b gives one message. Ids a,b followed by b,a gives two, because list
            // equality depends on order.
            favoritesRepository.observeFavoritesLine()
                .distinctUntilChanged()
                .collect { list ->
                    executor.dispatch(FavoritesExternalApiStoreFactory.Message.ChangeLineFavorites(
                        newLineIds = list
                    ))
                }
        }
        // Mirrors the line observer above, but for live favorites, dispatched as
        // ChangeLiveFavorites.
        scope.launch {
            favoritesRepository.observeFavoritesLive()
                .distinctUntilChanged()
                .collect { list ->
                    executor.dispatch(FavoritesExternalApiStoreFactory.Message.ChangeLiveFavorites(
                        newLiveIds = list
                    ))
                }
        }
    }

}
