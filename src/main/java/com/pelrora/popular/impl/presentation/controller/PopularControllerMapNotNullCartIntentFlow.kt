/*
 * Maps popular screen events, null included, into cart intents. collect routes the source flow
 * through a PopularControllerMapNotNullCartIntentCollector, which hands every event to callee and
 * passes on only non-null intents.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: every collect starts a fresh collection of the source flow, and there is no
 * buffering or sharing between collectors.
 */
class PopularControllerMapNotNullCartIntentFlow(
    private val flow: Flow<PopularScreenView.PopularScreenEvent?>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> CartIntent?
) : Flow<CartIntent> {

    /**
     * Suspends until the source completes. Emissions stay on the collector's coroutine, in source
     * order.
     */
    override suspend fun collect(collector: FlowCollector<CartIntent>) {
        // A new collector wrapper per call keeps one collection from affecting another.
        flow.collect(PopularControllerMapNotNullCartIntentCollector(collector, callee))
    }
}
