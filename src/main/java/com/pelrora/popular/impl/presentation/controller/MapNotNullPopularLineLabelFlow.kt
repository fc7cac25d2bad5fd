/*
 * Converts popular line store labels into favorites store intents, emitting callee's result for
 * each label and dropping labels for which it returns null.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullPopularLineLabelFlow(
    private val upstream: Flow<PopularLineStore.Label>,
    private val callee: (PopularLineStore.Label) -> FavoritesStore.Intent?
) : Flow<FavoritesStore.Intent> {
    override suspend fun collect(collector: FlowCollector<FavoritesStore.Intent>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect { value ->
            callee.invoke(value)?.let { collector.emit(it) }
        }
    }
}
