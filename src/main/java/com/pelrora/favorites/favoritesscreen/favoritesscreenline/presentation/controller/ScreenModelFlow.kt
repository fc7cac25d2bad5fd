/*
 * Builds the screen's view model from several upstream flows: each collection combines them and,
 * whenever any of them emits, casts the latest values back to their state types and asks the
 * controller to produce a model. The flows array is positional, so its order must match the
 * indices read in toModel.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.settings.impl.AppSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class ScreenModelFlow(
    private val flows: Array<Flow<Any?>>,
    private val controller: FavoritesScreenLineController,
) : Flow<FavoritesScreenLineView.Model> {
    override suspend fun collect(collector: FlowCollector<FavoritesScreenLineView.Model>) {
        // combine emits nothing until every flow has emitted at least once, then recomputes the
        // model on each new value from any one of them.
        combine(
            *flows,
            transform = { array: Array<Any?> ->
                toModel(controller, array)
            },
        ).collect(collector)
    }

    companion object {
        // Index 0 is a Unit trigger; indices 1..5 are the states in stateToModel's order.
        private fun toModel(
            controller: FavoritesScreenLineController,
            array: Array<Any?>,
        ): FavoritesScreenLineView.Model {
            // A different array order makes these casts throw ClassCastException, and fewer than
            // six flows gives an index error.
            val lineState = array[1] as FavoritesScreenLineStore.State
            val cartState = array[2] as CartState
            val favoritesState = array[3] as FavoritesStore.State
            val appSettingsState = array[4] as AppSettingsStore.State
            val freeBetsState = array[5] as AggregatedFreeBetsStore.AggregatedFreeBetsState
            return controller.stateToModel(lineState, cartState, favoritesState, appSettingsState, freeBetsState)
        }
    }
}
