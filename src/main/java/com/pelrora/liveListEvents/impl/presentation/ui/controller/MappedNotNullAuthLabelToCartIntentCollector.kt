/*
 * Adapts a flow of auth labels into cart intents. Each emitted label goes through callee, and a
 * non-null result is emitted to the wrapped collector in the same call, in upstream order.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps auth labels to cart intents through callee and forwards only non-null results to the
 * collector.
 */
class MappedNotNullAuthLabelToCartIntentCollector<T:AuthLabels>(
    private val collector: FlowCollector<CartIntent>,
    private val callee: (AuthLabels) -> CartIntent?
, ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null result means no cart action, so the label is skipped.
        val callee = callee(value) ?: return
        collector.emit(callee)
    }
}
