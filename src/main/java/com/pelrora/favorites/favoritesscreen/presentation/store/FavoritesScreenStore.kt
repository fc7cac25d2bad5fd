/*
 * The screen store's contract: one intent that selects a tab by index, a state that holds the tab
 * list and the chosen tab, and no labels.
 */
package com.pelrora.favorites.favoritesscreen.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.Intent
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.Label
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore.State

interface FavoritesScreenStore: Store<Intent, State, Label> {
  sealed interface Intent {
    /**
     * position is a zero-based index into State.tabsList.
     */
    data class OnTabSelect(val position: Int) : Intent
  }

  data class State(
    val tabsList: List<FavoriteTab>,
    val selectedTab: FavoriteTab
    )

  /**
   * Label has no subtypes, so this store emits no labels.
   */
  sealed interface Label
}
