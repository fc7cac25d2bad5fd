/*
 * Watches screen-line store states and emits a line-data-will-be-updated UI label whenever the
 * controller derives one from a state, re-collecting the state flow on each collect.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LineDataWillBeUpdatedFlow(
    private val flow: Flow<FavoritesScreenLineStore.State>,
    private val controller: FavoritesScreenLineController
) : Flow<FavoritesScreenLineView.LabelUi.LineDataWillBeUpdatedUi> {

    override suspend fun collect(collector: FlowCollector<FavoritesScreenLineView.LabelUi.LineDataWillBeUpdatedUi>) {
        // A state the controller maps to null emits nothing, so only qualifying states reach the
        // view, in arrival order.
        flow.collect { state ->
            controller.favoritesLineStoreStateToUpdateLabel(state)?.let {
                collector.emit(it)
            }
        }
    }
}
