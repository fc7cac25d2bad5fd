/*
 * Turns a flow of type-check labels into live store intents using the callee supplied here. Each
 * collection gets its own LiveLabelsNotNullCollector, which casts, maps and drops null results.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckLabels
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveLabelsNotNullFlow(
    private val flow: Flow<LiveLineTypeCheckLabels>,
    private val callee: (LiveLineTypeCheckLabels) -> PopularLiveStore.PopularLiveIntent?,
) : Flow<PopularLiveStore.PopularLiveIntent> {

    override suspend fun collect(collector: FlowCollector<PopularLiveStore.PopularLiveIntent>) {
        // Collection ends when the source completes, and an exception from the mapping stops it.
        flow.collect(LiveLabelsNotNullCollector(collector, callee))
    }
}
