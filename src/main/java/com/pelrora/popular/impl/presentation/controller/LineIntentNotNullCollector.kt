/*
 * Casts each incoming value to LiveLineTypeCheckLabels and passes it to the supplied callee. Only
 * non-null intents go downstream, so labels the callee maps to null are skipped without any error.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckLabels
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.FlowCollector

class LineIntentNotNullCollector<T>(
    private val collector: FlowCollector<PopularLineStore.Intent>,
    private val callee: (LiveLineTypeCheckLabels) -> PopularLineStore.Intent?,
) : FlowCollector<T> {

    /**
     * The cast to the concrete labels type throws ClassCastException if the value is of any other
     * type.
     */
    override suspend fun emit(value: T) {
        (value as LiveLineTypeCheckLabels).let(callee)?.let { collector.emit(it) }
    }
}
