/*
 * Maps favorites-store labels to popular-screen label UI values, calling callee once per label and
 * forwarding only non-null results, so labels callee returns null for are skipped.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFavoritesLabelFlow(
    private val upstream: Flow<FavoritesStore.Label>,
    private val callee: (FavoritesStore.Label) -> PopularScreenView.PopularScreenLabelUi?
) : Flow<PopularScreenView.PopularScreenLabelUi> {
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>) {
        // Emitting suspends upstream collection until the collector returns.
        upstream.collect { value ->
            callee.invoke(value)?.let { collector.emit(it) }
        }
    }
}
