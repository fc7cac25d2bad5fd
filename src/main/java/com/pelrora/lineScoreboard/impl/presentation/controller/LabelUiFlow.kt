/*
 * Turns store labels into UI labels: each collection wraps the downstream collector so every label
 * goes through callee, and labels that map to null are dropped.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LabelUiFlow(
    private val upstreamFlow: Flow<LineScoreboardStore.Label>,
    private val callee: (LineScoreboardStore.Label) -> LineScoreboardView.LabelUI?,
) : Flow<LineScoreboardView.LabelUI> {

    override suspend fun collect(
        collector: FlowCollector<LineScoreboardView.LabelUI>,
    ) {
        // Upstream is collected anew for each collector, so collecting twice subscribes to the
        // labels twice.
        upstreamFlow.collect(LabelUiFlowCollector(collector, callee))
    }
}
