/*
 * Adapts cart labels for the live events screen. emit runs callee on each label and, when it
 * returns a UI label, suspends on the wrapped collector's emit, so upstream waits until the
 * downstream emit returns and order is kept.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns cart labels into screen UI labels through callee. Labels mapped to null are skipped and
 * never reach the collector.
 */
class MappedNotNullCartLabelToUiLabelCollector<T:CartLabel>(
    private val collector: FlowCollector<LiveListEventsScreenView.LiveListEventsScreenLabelUi>,
    private val callee: (CartLabel) -> LiveListEventsScreenView.LiveListEventsScreenLabelUi?
, ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Returns early on null, so emit finishes without emitting and the upstream continues.
        val callee = callee(value) ?: return
        collector.emit(callee)
    }
}
