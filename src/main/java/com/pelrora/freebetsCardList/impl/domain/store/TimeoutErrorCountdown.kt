/*
 * Emits the remaining seconds, one per second, from the timeout down to 0. For example, 3 emits 3,
 * 2, 1, 0.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TimeoutErrorCountdown(
    private var localTimeout: Long,
) {
    suspend fun countdown(collector: FlowCollector<Long>) {
        while (localTimeout >= 0) {
            collector.emit(localTimeout)
            localTimeout--
            delay(1000L)
        }
    }
}
