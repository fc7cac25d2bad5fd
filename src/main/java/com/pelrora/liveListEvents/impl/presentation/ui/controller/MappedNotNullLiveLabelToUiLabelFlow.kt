/*
 * Wraps a flow of live events store labels as UI labels for the screen. collect runs upstream
 * through a MappedNotNullLiveLabelToUiLabelCollector made for that call, and it returns only when
 * upstream completes or fails. Values reaching the collector are callee results as they are; the
 * declared R neither filters nor converts them.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes store labels as UI labels. Each collect runs upstream anew, and only values with a
 * non-null mapping are passed on.
 */
class MappedNotNullLiveLabelToUiLabelFlow<T:LiveListEventsStore.LiveListEventsLabel,R: LiveListEventsScreenView.LiveListEventsScreenLabelUi>(
    private val upstream: Flow<T>,
    private val callee: (LiveListEventsStore.LiveListEventsLabel) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi?,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // The collector is viewed as a UI label collector so callee results can be emitted to it
        // directly.
        upstream.collect(MappedNotNullLiveLabelToUiLabelCollector<T>(collector as FlowCollector<LiveListEventsScreenView.LiveListEventsScreenLabelUi>, callee))
    }
}
