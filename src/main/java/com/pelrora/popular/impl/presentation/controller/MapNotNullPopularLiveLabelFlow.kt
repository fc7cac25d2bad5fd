/*
 * Converts popular live store labels into favorites store intents: callee maps each label, and
 * only non-null intents reach the collector, in upstream order.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullPopularLiveLabelFlow(
    private val upstream: Flow<PopularLiveStore.PopularLiveLabel>,
    private val callee: (PopularLiveStore.PopularLiveLabel) -> FavoritesStore.Intent?
) : Flow<FavoritesStore.Intent> {
    override suspend fun collect(collector: FlowCollector<FavoritesStore.Intent>) {
        // Exceptions thrown by callee propagate out of collect.
        upstream.collect { value ->
            callee.invoke(value)?.let { collector.emit(it) }
        }
    }
}
