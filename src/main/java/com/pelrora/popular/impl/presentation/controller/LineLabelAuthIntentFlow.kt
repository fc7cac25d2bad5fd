/*
 * Exposes line-store labels as auth intents; unlike the cart adapters, this one has no callee,
 * because the mapping is fixed inside the collector.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LineLabelAuthIntentFlow(
    private val upstream: Flow<PopularLineStore.Label>
) : Flow<AuthIntent> {
    /**
     * Each collection starts its own upstream collection, through a new adapter.
     */
    override suspend fun collect(collector: FlowCollector<AuthIntent>) {
        upstream.collect(
            LineLabelAuthIntentCollector(
                collector
            )
        )
    }
}
