/*
 * Turns a flow of type-check labels into a flow of line store intents using a mapping supplied by
 * the caller. Casting, mapping and null filtering all happen in a LineIntentNotNullCollector
 * created for each collection.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckLabels
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LineIntentNotNullFlow(
    private val flow: Flow<LiveLineTypeCheckLabels>,
    private val callee: (LiveLineTypeCheckLabels) -> PopularLineStore.Intent?,
) : Flow<PopularLineStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PopularLineStore.Intent>) {
        // Suspends until the source flow completes. Exceptions thrown by callee or by the
        // downstream collector reach the caller of collect.
        flow.collect(
            LineIntentNotNullCollector(collector, callee)
        )
    }
}
