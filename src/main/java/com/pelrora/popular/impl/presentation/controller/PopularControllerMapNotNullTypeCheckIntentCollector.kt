/*
 * Routes upstream screen events to a LiveLineTypeCheckIntent collector, with callee choosing which
 * events become intents.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckIntent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.FlowCollector

// Maps each screen event through [callee] and forwards only non-null results.
class PopularControllerMapNotNullTypeCheckIntentCollector<T>(
    private val collector: FlowCollector<LiveLineTypeCheckIntent>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> LiveLineTypeCheckIntent?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any non-null value other than a screen event throws ClassCastException here; null still
        // reaches callee, which may map it to an intent.
        val event = value as PopularScreenView.PopularScreenEvent?
        callee.invoke(event)?.let { collector.emit(it) }
    }
}
