/*
 * Flow of cart intents from screen events of the live events list. collect routes upstream through
 * a mapping collector that drops events callee maps to null, and it returns only after upstream
 * completes. The declared R is not checked against the intents callee returns.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect call starts a fresh collection of upstream and wraps the collector in a
 * new MappedNotNullScreenEventToCartIntentCollector.
 */
class MappedNotNullScreenEventToCartIntentFlow<T:LiveListEventsScreenView.LiveListEventsScreenEvent, R: CartIntent>(
    private val upstream: Flow<T>,
    private val callee: (LiveListEventsScreenView.LiveListEventsScreenEvent) -> CartIntent?,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // The collector is viewed as a CartIntent collector so mapped intents can be handed to it
        // directly.
        upstream.collect(MappedNotNullScreenEventToCartIntentCollector<T>(collector as FlowCollector<CartIntent>, callee))
    }
}
