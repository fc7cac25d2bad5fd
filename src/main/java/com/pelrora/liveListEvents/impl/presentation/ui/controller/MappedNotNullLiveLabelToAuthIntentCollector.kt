/*
 * Forwards store labels of the live events list to an auth intent collector, with
 * liveLabelToAuthIntent as the mapping. Each label is mapped and, if it yields an intent, emitted
 * within the same emit call, keeping upstream order and pace.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveLabelToAuthIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fixed to liveLabelToAuthIntent rather than a passed-in function. Labels that map to null are
 * dropped, so only auth-relevant labels are forwarded.
 */
class MappedNotNullLiveLabelToAuthIntentCollector<T:LiveListEventsStore.LiveListEventsLabel>(
    private val collector: FlowCollector<AuthIntent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // When no auth intent applies, nothing is emitted for this label.
        val callee = liveLabelToAuthIntent(value) ?: return
        collector.emit(callee)
    }
}
