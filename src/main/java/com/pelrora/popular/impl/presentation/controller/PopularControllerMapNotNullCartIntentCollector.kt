/*
 * Bridges a flow of any element type to a cart-intent collector, treating each element as a
 * nullable screen event.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.FlowCollector

// Maps each screen event through [callee] and forwards only non-null results.
class PopularControllerMapNotNullCartIntentCollector<T>(
    private val collector: FlowCollector<CartIntent>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> CartIntent?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-null value that is not a screen event throws ClassCastException here, and null
        // reaches callee as null.
        val event = value as PopularScreenView.PopularScreenEvent?
        callee.invoke(event)?.let { collector.emit(it) }
    }
}
