/*
 * Builds the favorites-screen store from an MVIKotlin StoreFactory. It wires in the executor, the
 * reducer and an initial state worked out from the favorites counts. The result is wrapped so it
 * implements FavoritesScreenStore. The tab list is fixed as Line then Live, so OnTabSelect
 * position 0 means Line and 1 means Live. A non-null forced tab overrides the counts.
 */
package com.pelrora.favorites.favoritesscreen.presentation.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.Intent
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.Label
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.State

class FavoritesScreenStoreFactory(private val storeFactory: StoreFactory) {

  /**
   * The no-argument SimpleBootstrapper dispatches no actions at startup. The executor is created
   * through executorFactory.
   */
  fun create(
    forceSelectedFavoriteTab: FavoriteTab?,
    lineFavoritesCount: Int,
    liveFavoritesCount: Int
  ): FavoritesScreenStore =
    FavoritesScreenStoreImpl(
      storeFactory.create(
        name = "FavoritesScreenStore",
        initialState =
          createInitialState(
            forceSelectedFavoriteTab,
            lineFavoritesCount,
            liveFavoritesCount
          ),
        bootstrapper = SimpleBootstrapper(),
        executorFactory = { FavoritesScreenExecutor() },
        reducer = FavoritesScreenReducer(),
      ),
    )

  private fun createInitialState(
    forceSelectedFavoriteTab: FavoriteTab?,
    lineFavoritesCount: Int,
    liveFavoritesCount: Int
    ): State =
      State(
        listOf(FavoriteTab.Line, FavoriteTab.Live),
        forceSelectedFavoriteTab ?:
          when {
            (lineFavoritesCount == 0 && liveFavoritesCount == 0) -> {
              // With no favorites of either kind, Live is the default.
              FavoriteTab.Live
            }
            // Only line favorites, for example line=3 and live=0, selects Line. A count at or
            // below zero is treated as empty.
            lineFavoritesCount > 0 && liveFavoritesCount <= 0 -> {
              FavoriteTab.Line
            }
            // Only live favorites selects Live.
            lineFavoritesCount <= 0 && liveFavoritesCount > 0 -> {
              FavoriteTab.Live
            }
            else -> {
              // Both present, for example 2 and 5, also selects Live, so Line wins only when it
              // alone has favorites.
              FavoriteTab.Live
            }
          }
      )

  /**
   * Hands every Store member to the wrapped store, so the generic store fits the screen-specific
   * interface.
   */
  private class FavoritesScreenStoreImpl(store: Store<Intent, State, Label>) :
    FavoritesScreenStore, Store<Intent, State, Label> by store
}
