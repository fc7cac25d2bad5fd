/*
 * Adapts a PopularScreenLabelUi collector to take CartLabel values, forwarding only the non-null
 * results of the callee.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.popular.impl.presentation.ui.PopularScreenView

import kotlinx.coroutines.flow.FlowCollector

internal class CartLabelUiCollector<T>(
    private val collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>,
    private val callee: (CartLabel) -> (PopularScreenView.PopularScreenLabelUi?)
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null from the callee means the label has no UI effect, so nothing is emitted; a value
        // that is not a CartLabel throws ClassCastException.
        callee(value as CartLabel)?.let { ui ->
            collector.emit(ui)
        }
    }
}
