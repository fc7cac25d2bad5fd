/*
 * A cold flow that turns screen events into live store intents. Each collect call subscribes to
 * the source again through a new LiveEventIntentCollector.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveEventIntentFlow(
    private val flow: Flow<PopularScreenView.PopularScreenEvent>,
    private val controller: PopularController,
) : Flow<PopularLiveStore.PopularLiveIntent> {

    override suspend fun collect(collector: FlowCollector<PopularLiveStore.PopularLiveIntent>) {
        // The downstream collector is wrapped, not replaced, so emissions are still made in the
        // collecting coroutine.
        flow.collect(LiveEventIntentCollector(collector, controller))
    }
}
