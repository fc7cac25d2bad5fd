/*
 * Turns live events screen events into cart intents through callee, emitting each non-null intent
 * to the wrapped collector in the same call. Events keep their upstream order, and any exception
 * from callee or from downstream ends the upstream collection.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each screen event through callee and forwards only non-null cart intents, so events with
 * no cart meaning are dropped silently.
 */
class MappedNotNullScreenEventToCartIntentCollector<T:LiveListEventsScreenView.LiveListEventsScreenEvent>(
    private val collector: FlowCollector<CartIntent>,
    private val callee: (LiveListEventsScreenView.LiveListEventsScreenEvent) -> CartIntent?
, ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null result returns early, so nothing is emitted and the upstream keeps going.
        val callee = callee(value) ?: return
        collector.emit(callee)
    }
}
