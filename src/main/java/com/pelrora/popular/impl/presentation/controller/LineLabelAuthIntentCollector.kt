/*
 * Turns line-store labels into auth intents through the fixed mapper lineLabelToAuthIntent,
 * forwarding only the non-null results to the wrapped collector.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore
import com.pelrora.popular.line.impl.presentation.mappers.controller.lineLabelToAuthIntent

import kotlinx.coroutines.flow.FlowCollector

internal class LineLabelAuthIntentCollector<T>(
    private val collector: FlowCollector<AuthIntent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null from the mapper drops the label, and a value of any other type throws
        // ClassCastException.
        lineLabelToAuthIntent(value as PopularLineStore.Label)?.let { intent ->
            collector.emit(intent)
        }
    }
}
