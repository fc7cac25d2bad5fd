/*
 * Flow of auth intents built from store labels: collect hands the given collector to a
 * MappedNotNullLiveLabelToAuthIntentCollector and collects upstream into it. Being declared as
 * Flow<AuthIntent>, it needs no cast of the collector.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Store labels become auth intents. Each collect call restarts upstream, and labels with no auth
 * intent are omitted.
 */
class MappedNotNullLiveLabelToAuthIntentFlow<T:LiveListEventsStore.LiveListEventsLabel>(
    private val upstream: Flow<T>,
) : Flow<AuthIntent> {
    override suspend fun collect(collector: FlowCollector<AuthIntent>) {
        upstream.collect(MappedNotNullLiveLabelToAuthIntentCollector<T>(collector))
    }
}
