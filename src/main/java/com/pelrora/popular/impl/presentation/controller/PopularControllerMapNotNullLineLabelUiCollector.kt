/*
 * Casts each upstream value to a line store label, maps it through callee to a screen label and
 * emits only non-null results. PopularControllerMapNotNullLineLabelUiFlow creates one of these for
 * each collection.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.FlowCollector

class PopularControllerMapNotNullLineLabelUiCollector(
    private val collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>,
    private val callee: (PopularLineStore.Label) -> PopularScreenView.PopularScreenLabelUi?,
) : FlowCollector<Any> {

    /**
     * This suspends while the downstream collector handles a result, so the next upstream value
     * waits until emit returns.
     */
    override suspend fun emit(value: Any) {
        // Every upstream value must be a PopularLineStore.Label; any other type throws
        // ClassCastException.
        val result = callee(value as PopularLineStore.Label)
        // Labels with no screen counterpart map to null and are not emitted.
        if (result == null) {
            return
        } else {
            collector.emit(result)
        }
    }
}
