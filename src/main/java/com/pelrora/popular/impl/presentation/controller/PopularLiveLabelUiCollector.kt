/*
 * Adapts a screen UI-label collector to take live-store labels, passing each through the callee
 * and forwarding only the UI labels it returns that are not null.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.FlowCollector

internal class PopularLiveLabelUiCollector<T>(
    private val collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>,
    private val callee: (PopularLiveStore.PopularLiveLabel) -> (PopularScreenView.PopularScreenLabelUi?)
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for a value that is not a PopularLiveLabel,
        // and a null from the callee emits nothing.
        callee(value as PopularLiveStore.PopularLiveLabel)?.let { ui ->
            collector.emit(ui)
        }
    }
}
