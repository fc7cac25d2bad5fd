/*
 * Maps each auth label through callee to a cart intent and passes any non-null result on to the
 * wrapped downstream collector.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent

import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelsToCartIntentCollector<LABEL>(
    private val collector: FlowCollector<CartIntent>,
    private val callee: (AuthLabels) -> CartIntent?,
) : FlowCollector<LABEL> where LABEL: AuthLabels {
    override suspend fun emit(value: LABEL) {
        val intent = callee(value)
        // A null from callee drops that label, and nothing reaches downstream for it.
        intent?.let { collector.emit(intent) }
    }
}
