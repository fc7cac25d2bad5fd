package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming [LineScoreboardStore.Label] to a [LineScoreboardView.LabelUI]
 * using the provided [callee] function, and forwards it to [collector].
 */
internal class LabelUiFlowCollector<T>(
    private val collector: FlowCollector<LineScoreboardView.LabelUI>,
    private val callee: (LineScoreboardStore.Label) -> LineScoreboardView.LabelUI?,
) : FlowCollector<T> {

    /**
     * The cast throws ClassCastException on a non-Label value, and a null callee result drops the
     * label.
     */
    override suspend fun emit(upstreamValue: T) {
        callee.invoke(upstreamValue as LineScoreboardStore.Label)?.let { collector.emit(it) }
    }
}
