/*
 * Maps live events store labels to screen UI labels with callee and emits the non-null ones to the
 * wrapped collector. Mapping and emitting happen inside emit, so a slow downstream holds back
 * upstream and label order is kept. Any exception from callee or from downstream propagates out of
 * emit into the upstream collection.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns store labels into screen UI labels through callee. Labels mapped to null are skipped, so
 * the UI only sees labels meant for display.
 */
class MappedNotNullLiveLabelToUiLabelCollector<T:LiveListEventsStore.LiveListEventsLabel>(
    private val collector: FlowCollector<LiveListEventsScreenView.LiveListEventsScreenLabelUi>,
    private val callee: (LiveListEventsStore.LiveListEventsLabel) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi?
, ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null means this label has no UI form, so the label is dropped and nothing reaches the
        // collector.
        val callee = callee(value) ?: return
        collector.emit(callee)
    }
}
