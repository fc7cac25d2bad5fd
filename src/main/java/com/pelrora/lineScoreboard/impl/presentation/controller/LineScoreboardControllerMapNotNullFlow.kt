/*
 * A Flow of LabelUI laid over a CartLabel flow: collecting it collects the upstream and routes
 * every label through LineScoreboardControllerMapNotNullCollector, so labels that callee maps to
 * null are dropped.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.linever2.domain.cartStore.CartLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LineScoreboardControllerMapNotNullFlow(
    private val flow: Flow<CartLabel>,
    private val callee: (CartLabel) -> LineScoreboardView.LabelUI?
) : Flow<LineScoreboardView.LabelUI> {
    override suspend fun collect(collector: FlowCollector<LineScoreboardView.LabelUI>) {
        // Each collect call starts its own upstream collection with a new wrapping collector, so
        // separate collectors share no state.
        flow.collect(
            LineScoreboardControllerMapNotNullCollector(
                collector = collector,
                callee = callee
            )
        )
    }
}
