/*
 * Maps each incoming store state to an optional update label. If the mapper returns null, nothing
 * is emitted; any other result goes to the wrapped collector.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers.liveEventsListStatesToUpdateLabel

import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedLabelCollector<T>(
    private val collector: FlowCollector<LiveListEventsScreenView.LiveListEventsScreenLabelUi.LiveDataWillBeUpdatedUi>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Although T is generic, this cast is checked at runtime, so a value that is not this
        // state fails here.
        liveEventsListStatesToUpdateLabel(value as LiveListEventsStore.LiveListEventsState)?.let {
            collector.emit(
                it
            )
        }
    }
}
