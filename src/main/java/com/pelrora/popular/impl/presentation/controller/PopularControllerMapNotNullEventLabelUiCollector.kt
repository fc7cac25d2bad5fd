/*
 * Feeds screen events into a collector of PopularScreenLabelUi values, with callee deciding which
 * events yield a label.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.FlowCollector

// Maps each screen event through [callee] and forwards only non-null results.
class PopularControllerMapNotNullEventLabelUiCollector<T>(
    private val collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> PopularScreenView.PopularScreenLabelUi?
) : FlowCollector<T> {

    /**
     * Returns only after the label collector has handled the mapped value; events that callee maps
     * to null are dropped.
     */
    override suspend fun emit(value: T) {
        val event = value as PopularScreenView.PopularScreenEvent?
        callee.invoke(event)?.let { collector.emit(it) }
    }
}
