/*
 * Collector behind CartIntentFlow that turns each received event into a cart intent and emits it
 * downstream only when the mapping is non-null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.FlowCollector

internal class CartIntentFlowCollector<T>(
    private val collector: FlowCollector<CartIntent>,
    private val callee: (event: LineScoreboardView.Event) -> CartIntent?,
) : FlowCollector<T> {

    override suspend fun emit(upstreamValue: T) {
        // Every value must be a LineScoreboardView.Event, or the cast throws ClassCastException.
        callee.invoke(upstreamValue as LineScoreboardView.Event)?.let { collector.emit(it) }
    }
}
