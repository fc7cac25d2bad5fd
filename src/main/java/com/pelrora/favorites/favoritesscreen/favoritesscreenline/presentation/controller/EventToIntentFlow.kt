/*
 * Turns the view's event stream into store intents: each collection reads source, asks the
 * controller to map every event, and emits only non-null results, dropping unmapped events.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventToIntentFlow(
    private val source: Flow<FavoritesScreenLineView.Event>,
    private val controller: FavoritesScreenLineController,
) : Flow<FavoritesScreenLineStore.Intent> {
    override suspend fun collect(collector: FlowCollector<FavoritesScreenLineStore.Intent>) {
        // Events are handled in order, and each emit suspends until downstream accepts it, pausing
        // reads from source.
        source.collect { event ->
            val intent = controller.eventToIntent(event)
            if (intent != null) {
                collector.emit(intent)
            }
        }
    }
}
