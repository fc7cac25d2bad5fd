/*
 * Casts each value to LiveLineTypeCheckLabels and maps it through callee. Only non-null live
 * intents are forwarded, so labels with no matching live intent produce no emission.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckLabels
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.FlowCollector

class LiveLabelsNotNullCollector<T>(
    private val collector: FlowCollector<PopularLiveStore.PopularLiveIntent>,
    private val callee: (LiveLineTypeCheckLabels) -> PopularLiveStore.PopularLiveIntent?,
) : FlowCollector<T> {

    /**
     * Casting to the concrete labels type throws ClassCastException for any other value type.
     */
    override suspend fun emit(value: T) {
        (value as LiveLineTypeCheckLabels).let(callee)?.let { collector.emit(it) }
    }
}
