package com.pelrora.freebetsCardList.impl.domain.store

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class TimeoutErrorCountdown(
    private val localTimeout: Ref.LongRef,
) {
    suspend fun countdown(collector: FlowCollector<Long>) {
        // Emits every value from the start down to zero inclusive, one per second, e.g. 3 gives 3,
        // 2, 1, 0; a negative start emits nothing.
        while (localTimeout.element >= 0) {
            collector.emit(localTimeout.element)
            localTimeout.element--
            delay(1000L)
        }
    }
}
