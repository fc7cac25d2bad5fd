/*
 * Turns a flow of screen events into a flow of store intents, acting like mapNotNull with callee
 * as the mapper. It is cold: every collect call collects the source again through a fresh
 * OnViewCreatedMapNotNullCollector.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedMapNotNullFlow<T : LiveListEventsScreenView.LiveListEventsScreenEvent>(
    private val flow: Flow<T>,
    private val callee: (T) -> LiveListEventsStore.LiveListEventsIntent?
) : Flow<LiveListEventsStore.LiveListEventsIntent> {

    override suspend fun collect(collector: FlowCollector<LiveListEventsStore.LiveListEventsIntent>) {
        flow.collect(OnViewCreatedMapNotNullCollector(collector, callee))
    }
}
