/*
 * Turns each collected value into an intent for the popular line store and passes it on. The value
 * is cast to PopularScreenEvent and then mapped using the current state of the controller's
 * type-check store. Events that map to null are dropped.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.line.impl.presentation.mappers.controller.lineEventToIntent
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.FlowCollector

class LineEventIntentCollector<T>(
    private val collector: FlowCollector<PopularLineStore.Intent>,
    private val controller: PopularController,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The type-check state is read on every event, so the same event can map differently after
        // that store's state changes.
        lineEventToIntent(
            PopularScreenView.PopularScreenEvent::class.java.cast(value),
            controller.liveLineTypeCheckStore.state
        )?.let { collector.emit(it) }
    }
}
