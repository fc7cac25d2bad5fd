/*
 * Presents a cart label flow to the live events screen as UI labels. collect suspends for as long
 * as upstream runs, and each label goes through a new MappedNotNullCartLabelToUiLabelCollector
 * built for that call, so every collector gets its own wrapper. The declared R does not narrow the
 * values.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes cart labels as UI labels. Every collect starts its own upstream collection, and only
 * values with a non-null mapping come through.
 */
class MappedNotNullCartLabelToUiLabelFlow<T : CartLabel, R : LiveListEventsScreenView.LiveListEventsScreenLabelUi>(
    private val upstream: Flow<T>,
    private val callee: (CartLabel) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi?,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // The downstream collector is viewed as a UI label collector so callee results fit it.
        upstream.collect(
            MappedNotNullCartLabelToUiLabelCollector<T>(
                collector as FlowCollector<LiveListEventsScreenView.LiveListEventsScreenLabelUi>,
                callee
            )
        )
    }
}
