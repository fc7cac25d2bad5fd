/*
 * Combines an ordered array of flows and emits a new screen model whenever any of them emits, but
 * only after every flow has emitted at least once.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CreateFlowOfScreenModelCombine(private val flows: Array<Flow<Any?>>) :
    Flow<LiveListEventsScreenView.LiveListEventsScreenModel> {

    override suspend fun collect(collector: FlowCollector<LiveListEventsScreenView.LiveListEventsScreenModel>) {
        // Each collect call starts a new combine over the same upstream flows.
        combineTransform<Any?, LiveListEventsScreenView.LiveListEventsScreenModel>(*flows) {
            createFlowOfScreenModelTransform(it)
        }.collect(collector)
    }
}
