/*
 * Exposes a Flow of live list events labels as a flow of favorites intents; each collect call
 * subscribes to the source through a new LiveListEventsLabelMappedCollector, which maps labels and
 * drops nulls.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveListEventsLabelMappedFlow(
    private val flow: Flow<LiveListEventsLabel>,
    private val callee: (LiveListEventsLabel) -> FavoritesStore.Intent?
) : Flow<FavoritesStore.Intent> {

    override suspend fun collect(collector: FlowCollector<FavoritesStore.Intent>) {
        flow.collect(LiveListEventsLabelMappedCollector(collector, callee))
    }
}
