/*
 * Wraps a CartIntent collector so it can take AuthLabels values: each value goes through the
 * callee, and only non-null results are passed downstream.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent

import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelsCartIntentCollector<T>(
    private val collector: FlowCollector<CartIntent>,
    private val callee: (AuthLabels) -> (CartIntent?)
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked, so a value that is not an AuthLabels throws ClassCastException here.
        callee(value as AuthLabels)?.let { intent ->
            collector.emit(intent)
        }
    }
}
