package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming [LineScoreboardView.Event] to a [LineScoreboardStore.Intent]
 * using the provided [callee] function, and forwards it to [collector].
 */
internal class IntentFlowCollector<T>(
    private val collector: FlowCollector<LineScoreboardStore.Intent>,
    private val callee: (event: LineScoreboardView.Event) -> LineScoreboardStore.Intent?,
) : FlowCollector<T> {

    /**
     * The unchecked cast throws ClassCastException if the upstream emits anything other than an
     * Event.
     */
    override suspend fun emit(upstreamValue: T) {
        // A null result from callee drops the event, so only mapped events reach the store.
        callee.invoke(upstreamValue as LineScoreboardView.Event)?.let { collector.emit(it) }
    }
}
