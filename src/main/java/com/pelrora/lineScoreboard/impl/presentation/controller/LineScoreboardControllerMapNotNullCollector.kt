/*
 * Collector that passes each upstream value through callee and forwards only non-null results
 * downstream, giving mapNotNull behaviour for cart labels.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.linever2.domain.cartStore.CartLabel
import kotlinx.coroutines.flow.FlowCollector

class LineScoreboardControllerMapNotNullCollector<T>(
    private val collector: FlowCollector<LineScoreboardView.LabelUI>,
    private val callee: (CartLabel) -> LineScoreboardView.LabelUI?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to CartLabel; when callee returns null, nothing is emitted downstream
        // for that value.
        callee(value as CartLabel)
            ?.let { collector.emit(it) }
    }
}
