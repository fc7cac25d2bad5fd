/*
 * Exposes an untyped upstream flow as a flow of screen labels by handing each value to
 * PopularControllerMapNotNullLineLabelUiCollector together with callee.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow is typed Any, so type safety rests on the collector's cast: one value that is not a label
 * ends the whole collection with ClassCastException.
 */
class PopularControllerMapNotNullLineLabelUiFlow(
    private val flow: Flow<Any>,
    private val callee: (PopularLineStore.Label) -> PopularScreenView.PopularScreenLabelUi?,
) : Flow<PopularScreenView.PopularScreenLabelUi> {

    /**
     * Cold: each collect re-collects the upstream flow, casting and mapping every value.
     */
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>) {
        flow.collect(PopularControllerMapNotNullLineLabelUiCollector(collector, callee))
    }
}
