/*
 * Turns nullable screen events into screen labels. Each collect wraps the downstream collector in
 * a PopularControllerMapNotNullEventLabelUiCollector, which runs callee on every event and emits
 * only the non-null labels.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow of labels. Every collect call subscribes to the source again and reruns callee for
 * each event.
 */
class PopularControllerMapNotNullEventLabelUiFlow(
    private val flow: Flow<PopularScreenView.PopularScreenEvent?>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> PopularScreenView.PopularScreenLabelUi?
) : Flow<PopularScreenView.PopularScreenLabelUi> {

    /**
     * Suspends for the whole source collection. Failures in callee or the downstream emit
     * propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>) {
        // A new collector is made for each collect call and holds no mutable state, so concurrent
        // collections do not share anything here.
        flow.collect(PopularControllerMapNotNullEventLabelUiCollector(collector, callee))
    }
}
