/*
 * Adapts a flow of view events into a flow of cart intents: each collect call subscribes to the
 * upstream and routes every event through a mapping collector.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Connector: maps incoming [LineScoreboardView.Event] items into
 * [CartIntent] using [callee] and emits the result.
 */
internal class CartIntentFlow(
    private val upstreamFlow: Flow<LineScoreboardView.Event>,
    private val callee: (LineScoreboardView.Event) -> CartIntent?,
) : Flow<CartIntent> {

    override suspend fun collect(
        collector: FlowCollector<CartIntent>,
    ) {
        // Events for which callee returns null are skipped, so downstream may see fewer items than
        // upstream.
        upstreamFlow.collect(CartIntentFlowCollector(collector, callee))
    }
}
