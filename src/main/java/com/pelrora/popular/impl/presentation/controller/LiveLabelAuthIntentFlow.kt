/*
 * Exposes live-store labels as a flow of auth intents; the mapping is fixed inside the collector
 * rather than passed in.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveLabelAuthIntentFlow(
    private val upstream: Flow<PopularLiveStore.PopularLiveLabel>
) : Flow<AuthIntent> {
    /**
     * Collection suspends until upstream ends, with intents arriving in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<AuthIntent>) {
        upstream.collect(
            LiveLabelAuthIntentCollector(
                collector
            )
        )
    }
}
