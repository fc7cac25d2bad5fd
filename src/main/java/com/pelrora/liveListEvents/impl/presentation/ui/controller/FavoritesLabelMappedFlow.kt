/*
 * Wraps a Flow of favorites labels so that collecting it yields screen labels; each collect call
 * subscribes to the source through a fresh FavoritesLabelMappedCollector, which applies callee and
 * drops null results.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenLabelUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesLabelMappedFlow(
    private val flow: Flow<FavoritesStore.Label>,
    private val callee: (FavoritesStore.Label) -> LiveListEventsScreenLabelUi?
) : Flow<LiveListEventsScreenLabelUi> {

    override suspend fun collect(collector: FlowCollector<LiveListEventsScreenLabelUi>) {
        flow.collect(FavoritesLabelMappedCollector(collector, callee))
    }
}
