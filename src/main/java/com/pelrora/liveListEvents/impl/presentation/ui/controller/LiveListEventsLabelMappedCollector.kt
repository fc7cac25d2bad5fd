/*
 * Converts live list events labels into favorites store intents: callee maps each label, a
 * non-null intent is emitted to the wrapped collector, and a null one is skipped.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsLabel
import kotlinx.coroutines.flow.FlowCollector

class LiveListEventsLabelMappedCollector(
    private val collector: FlowCollector<FavoritesStore.Intent>,
    private val callee: (LiveListEventsLabel) -> FavoritesStore.Intent?
) : FlowCollector<LiveListEventsLabel> {

    override suspend fun emit(value: LiveListEventsLabel) {
        callee(value)?.also { collector.emit(it) }
    }
}
