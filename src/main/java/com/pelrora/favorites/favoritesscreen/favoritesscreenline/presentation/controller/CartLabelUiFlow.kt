/*
 * Turns an upstream flow of cart labels, typed as Any, into UI labels by collecting it with
 * CartLabelUiCollector.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartLabelUiFlow(
    private val upstream: Flow<Any>,
    private val controller: FavoritesScreenLineController,
) : Flow<FavoritesScreenLineView.LabelUi> {
    /**
     * Each collection starts a new upstream collection, and a ClassCastException from the
     * collector's cast ends it.
     */
    override suspend fun collect(collector: FlowCollector<FavoritesScreenLineView.LabelUi>) {
        upstream.collect(
            CartLabelUiCollector(
                downstream = collector,
                controller = controller,
            )
        )
    }
}
