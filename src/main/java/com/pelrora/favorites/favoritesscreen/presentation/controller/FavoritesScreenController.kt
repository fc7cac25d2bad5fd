/*
 * Creates the favorites screen store, seeding it with the line and live counts read from the
 * favorites store at that moment, and disposes it when the controller's lifecycle is destroyed.
 * When a view is attached, it combines the screen store's state with the favorites store's state
 * into a view model and sends view events back to the screen store as intents. The selected tab
 * can also be read directly at any time.
 */
package com.pelrora.favorites.favoritesscreen.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoriteTab
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStore
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoritesScreenStoreFactory
import com.pelrora.favorites.favoritesscreen.presentation.view.FavoritesScreenView
import com.pelrora.favorites.favoritesscreen.presentation.view.FavoritesTabStringResIds
import com.pelrora.favorites.favoritesscreen.presentation.view.TabSection
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.presentation.uimodels.TextUiModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class FavoritesScreenController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    forceSelectedFavoriteTab: FavoriteTab?,
    private val favoritesStore: FavoritesStore,
) {

    /**
     * Counts are read once, from the favorites store's current state. Later count changes reach
     * the view only through the combine in onViewCreated.
     */
    private val favoritesScreenStore = FavoritesScreenStoreFactory(
        storeFactory = storeFactory,
    ).create(
        forceSelectedFavoriteTab = forceSelectedFavoriteTab,
        lineFavoritesCount = favoritesStore.state.getLineFavoritesCount().toInt(),
        liveFavoritesCount = favoritesStore.state.getLiveFavoritesCount().toInt(),
    )

    init {
        // Disposal follows the controller lifecycle rather than the view's, so the store keeps its
        // state if onViewCreated is called again for a new view.
        lifecycle.doOnDestroy(favoritesScreenStore::dispose)
    }

    fun onViewCreated(
        favoritesScreenView: FavoritesScreenView,
        viewLifecycle: Lifecycle
    ) {
        // With START_STOP, both bindings are active only between start and stop of the view
        // lifecycle. A stopped view gets no models and its events are not forwarded.
        viewLifecycle.bind(mode = BinderLifecycleMode.START_STOP) {
            // combine emits nothing until both flows have produced a value. After that it emits
            // again whenever either store changes.
            combine(
                favoritesScreenStore.states,
                favoritesStore.states,
                ::stateToModel
            )
                .bindTo(favoritesScreenView)

            favoritesScreenView
                .events
                .map(::eventToIntent)
                .bindTo(favoritesScreenStore)
        }
    }

    /**
     * Reads the store state synchronously, so it works even when no view is bound.
     */
    fun getCurrentSelectedFavoritesTab(): FavoriteTab {
        return favoritesScreenStore.state.selectedTab
    }

    /**
     * Keeps tabsList order. For example, with tabs [Line, Live] and Live selected, the result is
     * Line (unchecked, with the line count) followed by Live (checked, with the live count).
     */
    private fun stateToModel(
        favoritesScreenStoreState: FavoritesScreenStore.State,
        favoritesStoreState: FavoritesStore.State
    ): FavoritesScreenView.Model {
        return FavoritesScreenView.Model(
            tabs = favoritesScreenStoreState
                .tabsList
                .map { tab ->
                    when (tab) {
                        FavoriteTab.Line -> TabSection(
                            name = TextUiModel.ResText(FavoritesTabStringResIds.Line),
                            count = favoritesStoreState.getLineFavoritesCount().toInt(),
                            isChecked = favoritesScreenStoreState.selectedTab == FavoriteTab.Line
                        )

                        FavoriteTab.Live -> TabSection(
                            name = TextUiModel.ResText(FavoritesTabStringResIds.Live),
                            count = favoritesStoreState.getLiveFavoritesCount().toInt(),
                            isChecked = favoritesScreenStoreState.selectedTab == FavoriteTab.Live
                        )
                    }
                }
        )
    }

    /**
     * The position is passed through unchanged, and the screen store decides which tab it means.
     */
    private fun eventToIntent(event: FavoritesScreenView.Event): FavoritesScreenStore.Intent {
        return when (event) {
            is FavoritesScreenView.Event.OnTabClick -> FavoritesScreenStore.Intent.OnTabSelect(position = event.position)
        }
    }
}
