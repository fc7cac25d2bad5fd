/*
 * Maps live-store labels to auth intents through the fixed liveLabelToAuthIntent mapper and emits
 * only the non-null results downstream.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore
import com.pelrora.popular.live.impl.presentation.mappers.controller.liveLabelToAuthIntent

import kotlinx.coroutines.flow.FlowCollector

internal class LiveLabelAuthIntentCollector<T>(
    private val collector: FlowCollector<AuthIntent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a PopularLiveLabel throws ClassCastException, and a null from the
        // mapper is silently skipped.
        liveLabelToAuthIntent(value as PopularLiveStore.PopularLiveLabel)?.let { intent ->
            collector.emit(intent)
        }
    }
}
