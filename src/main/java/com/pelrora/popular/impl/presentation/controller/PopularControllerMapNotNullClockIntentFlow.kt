/*
 * Wraps a flow of nullable screen events as a flow of clock intents. Each collect hands the
 * downstream collector and callee to a new PopularControllerMapNotNullClockIntentCollector.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.clock.impl.store.ClockIntent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection restarts the source flow, so side effects in callee repeat per subscriber;
 * nothing is cached.
 */
class PopularControllerMapNotNullClockIntentFlow(
    private val flow: Flow<PopularScreenView.PopularScreenEvent?>,
    private val callee: (PopularScreenView.PopularScreenEvent?) -> ClockIntent?
) : Flow<ClockIntent> {

    /**
     * Emits in source order on the caller's coroutine; completion or an error from the source ends
     * it.
     */
    override suspend fun collect(collector: FlowCollector<ClockIntent>) {
        // The downstream collector takes only non-null ClockIntent values, so nothing null can
        // reach it, whatever callee returns.
        flow.collect(PopularControllerMapNotNullClockIntentCollector(collector, callee))
    }
}
