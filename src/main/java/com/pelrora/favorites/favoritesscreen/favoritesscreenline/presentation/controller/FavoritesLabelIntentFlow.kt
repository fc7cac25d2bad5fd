/*
 * Turns screen-line store labels into favorites store intents by passing each label through the
 * controller; each collect re-collects the source flow.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.impl.FavoritesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesLabelIntentFlow(
    private val flow: Flow<FavoritesScreenLineStore.Label>,
    private val controller: FavoritesScreenLineController
) : Flow<FavoritesStore.Intent> {

    override suspend fun collect(collector: FlowCollector<FavoritesStore.Intent>) {
        // A label the controller maps to null is dropped; the other labels keep their source
        // order.
        flow.collect { label ->
            controller.lineLabelToFavoritesIntent(label)?.let { collector.emit(it) }
        }
    }
}
