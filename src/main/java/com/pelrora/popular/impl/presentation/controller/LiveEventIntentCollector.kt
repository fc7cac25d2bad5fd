/*
 * Works like the line event collector but targets the popular live store. Each value is cast to
 * PopularScreenEvent and mapped with the current type-check state, and only non-null live intents
 * are emitted.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore
import com.pelrora.popular.live.impl.presentation.mappers.controller.liveEventToIntent

import kotlinx.coroutines.flow.FlowCollector

class LiveEventIntentCollector<T>(
    private val collector: FlowCollector<PopularLiveStore.PopularLiveIntent>,
    private val controller: PopularController,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Reading the type-check state at emit time makes the mapping follow that store's latest
        // state, not the state when collection started.
        liveEventToIntent(
            PopularScreenView.PopularScreenEvent::class.java.cast(value),
            controller.liveLineTypeCheckStore.state
        )?.let { collector.emit(it) }
    }
}
