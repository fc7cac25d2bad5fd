/*
 * Adapts view events into store intents: each collection subscribes to the upstream flow through
 * an IntentFlowCollector that maps every event and forwards only non-null intents.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Connector: maps incoming [LineScoreboardView.Event] items into
 * [LineScoreboardStore.Intent] using [callee] and emits the result.
 */
internal class IntentFlow(
    private val upstreamFlow: Flow<LineScoreboardView.Event>,
    private val callee: (LineScoreboardView.Event) -> LineScoreboardStore.Intent?,
) : Flow<LineScoreboardStore.Intent> {

    override suspend fun collect(
        collector: FlowCollector<LineScoreboardStore.Intent>,
    ) {
        // This call suspends until the upstream completes or is cancelled, and any exception
        // thrown by callee propagates to the caller.
        upstreamFlow.collect(IntentFlowCollector(collector, callee))
    }
}
