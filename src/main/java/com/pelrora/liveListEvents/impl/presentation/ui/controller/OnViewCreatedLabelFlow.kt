/*
 * Wraps a store-state flow so that collecting it yields only update labels. Nothing runs until
 * collect is called, and each collect re-collects the source.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedLabelFlow<out T : Any>(private val flow: Flow<T>) :
    Flow<LiveListEventsScreenView.LiveListEventsScreenLabelUi.LiveDataWillBeUpdatedUi> {

    override suspend fun collect(
        collector: FlowCollector<LiveListEventsScreenView.LiveListEventsScreenLabelUi.LiveDataWillBeUpdatedUi>
    ) {
        flow.collect(OnViewCreatedLabelCollector(collector))
    }
}
