/*
 * Turns screen events from an upstream flow into clock intents for the given downstream
 * clock-intent collector.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.clock.impl.store.ClockIntent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.FlowCollector

// Maps each screen event through [callee] and forwards only non-null results.
class PopularControllerMapNotNullClockIntentCollector<T>(
    private val collector: FlowCollector<ClockIntent>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> ClockIntent?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is checked at runtime: a non-event value fails here with ClassCastException,
        // and null is handed to callee.
        val event = value as PopularScreenView.PopularScreenEvent?
        callee.invoke(event)?.let { collector.emit(it) }
    }
}
