/*
 * Maps an untyped upstream of store labels to UI labels by collecting it through
 * StoreLabelUiCollector.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoreLabelUiFlow(
    private val upstream: Flow<Any>,
    private val controller: FavoritesScreenLineController,
) : Flow<FavoritesScreenLineView.LabelUi> {
    /**
     * Collection suspends until upstream completes, or ends early if a mapping cast throws.
     */
    override suspend fun collect(collector: FlowCollector<FavoritesScreenLineView.LabelUi>) {
        upstream.collect(
            StoreLabelUiCollector(
                downstream = collector,
                controller = controller,
            )
        )
    }

}
