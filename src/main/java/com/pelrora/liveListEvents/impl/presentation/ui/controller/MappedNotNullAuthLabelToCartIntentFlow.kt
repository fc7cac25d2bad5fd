/*
 * Wraps an auth label flow as a flow of cart intents by collecting upstream into a
 * MappedNotNullAuthLabelToCartIntentCollector. The declared R only types the flow; values are
 * whatever callee returns, emitted unchanged to the collector.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Auth labels become cart intents. Each collect runs upstream anew, and labels mapped to null are
 * dropped.
 */
class MappedNotNullAuthLabelToCartIntentFlow<T:AuthLabels,R: CartIntent>(
    private val upstream: Flow<T>,
    private val callee: (AuthLabels) -> CartIntent?,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // The collector is viewed as a CartIntent collector so callee results can be emitted.
        upstream.collect(MappedNotNullAuthLabelToCartIntentCollector<T>(collector as FlowCollector<CartIntent>, callee))
    }
}
