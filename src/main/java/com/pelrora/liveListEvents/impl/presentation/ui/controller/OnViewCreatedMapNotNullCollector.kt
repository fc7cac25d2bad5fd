/*
 * Passes each event through callee and emits the resulting intent downstream. Events for which
 * callee returns null are dropped; this is the per-collection half of OnViewCreatedMapNotNullFlow.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedMapNotNullCollector<T : LiveListEventsScreenView.LiveListEventsScreenEvent>(
    private val collector: FlowCollector<LiveListEventsStore.LiveListEventsIntent>,
    private val callee: (T) -> LiveListEventsStore.LiveListEventsIntent?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        callee(value)?.let { collector.emit(it) }
    }
}
