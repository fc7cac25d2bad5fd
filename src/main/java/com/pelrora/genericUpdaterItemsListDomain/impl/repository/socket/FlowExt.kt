/*
 * Groups a flow's values into lists by fixed time windows. One producer forwards upstream values,
 * another sends a tick every period, and a select loop adds values to the current list and sends
 * that list downstream on each tick.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.repository.socket

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.select

fun <T> Flow<T>.chunksByDurationWindow(
    durationWindowInMills: Long
): Flow<List<T>> {
    if (durationWindowInMills <= 0) {
        throw IllegalArgumentException("durationWindowInMills не может быть < 0")
    }

    return channelFlow {
        val ticker: ReceiveChannel<Unit> = fixedPeriodTicker(durationWindowInMills)
        val values: ReceiveChannel<T> = produce {
            this@chunksByDurationWindow.collect { send(it) }
        }
        // Null means nothing has arrived since the last emission, so each window gets a fresh list
        // and a sent list is never changed again.
        var lastChunks: MutableList<T>? = null

        // Цикл завершается, когда канал значений закрыт
        while (
            select {
                ticker.onReceive {
                    // With a 100 ms window and values a, b and c at 30, 70 and 150 ms, the ticks
                    // at 100 and 200 ms send [a, b] and then [c]. An empty window sends nothing.
                    lastChunks
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            send(it)
                            lastChunks = null
                        }
                    true
                }
                values.onReceiveCatching {
                    if (it.isSuccess) {
                        lastChunks?.add(it.getOrThrow()) ?: run {
                            lastChunks = mutableListOf(it.getOrThrow())
                        }

                        true
                    } else {
                        // An upstream failure is rethrown here, which fails the resulting flow.
                        it.exceptionOrNull()?.let { exp -> throw exp }
                        lastChunks = null
                        // The ticker never ends by itself, so it is cancelled to let channelFlow
                        // complete.
                        ticker.cancel(
                            CancellationException()
                        )
                        false
                    }
                }
            }
        ) {}
    }
}

private fun CoroutineScope.fixedPeriodTicker(
    periodInMillis: Long
): ReceiveChannel<Unit> {
    return produce {
        // The first tick comes one full period after start, not at once.
        delay(periodInMillis)
        while (true) {
            send(Unit)
            delay(periodInMillis)
        }
    }
}
