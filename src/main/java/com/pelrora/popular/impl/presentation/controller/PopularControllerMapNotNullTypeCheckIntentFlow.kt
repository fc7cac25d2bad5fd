/*
 * Turns nullable screen events into live-line type-check intents. Each collect wraps the
 * downstream collector in a PopularControllerMapNotNullTypeCheckIntentCollector, which calls
 * callee on every event and emits only the non-null intents.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckIntent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper around the event flow: each collect call subscribes anew, so the callee runs again
 * for every subscriber.
 */
class PopularControllerMapNotNullTypeCheckIntentFlow(
    private val flow: Flow<PopularScreenView.PopularScreenEvent?>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> LiveLineTypeCheckIntent?
) : Flow<LiveLineTypeCheckIntent> {

    /**
     * Returns only when the source completes or fails. Exceptions from callee or downstream
     * propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<LiveLineTypeCheckIntent>) {
        // The collector is created for each collect call and emits on the same coroutine, so
        // downstream receives intents in the order of their events.
        flow.collect(PopularControllerMapNotNullTypeCheckIntentCollector(collector, callee))
    }
}
