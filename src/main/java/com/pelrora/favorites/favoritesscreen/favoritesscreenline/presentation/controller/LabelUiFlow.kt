/*
 * Maps favorites store labels to view UI labels through the controller, emitting as the source
 * flow emits during each collect.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import com.pelrora.favorites.impl.FavoritesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LabelUiFlow(
    private val flow: Flow<FavoritesStore.Label>,
    private val controller: FavoritesScreenLineController
) : Flow<FavoritesScreenLineView.LabelUi> {

    override suspend fun collect(
        collector: FlowCollector<FavoritesScreenLineView.LabelUi>
    ) {
        // A label the controller maps to null produces no UI event, and each emit suspends until
        // the downstream collector accepts it.
        flow.collect { label ->
            controller.labelToLineUiEvent(label)?.let { collector.emit(it) }
        }
    }
}
