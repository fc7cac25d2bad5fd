/*
 * Coroutine Flow helpers: a throttle that passes the first value of each time window on the
 * elapsed-realtime clock, and a shorthand that launches collection in a given scope.
 */
package ru.vellanix.playersdk.utils.coroutines

import android.os.SystemClock

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The flow to emit only first value per [periodMs].
 * 0 as the [periodMs] means to return current flow as-is.
 */
internal infix fun <T> Flow<T>.throttleFirst(periodMs: Long): Flow<T> {
    when {
        periodMs == 0L -> return this
        periodMs < 0L -> throw IllegalArgumentException("periodMs must be positive")
        else -> {
            // Made once per throttleFirst call, so every collection of the returned flow shares
            // this timestamp.
            val lastEmissionTime = AtomicLong(Long.MIN_VALUE)
            return flow {
                collect { value ->
                    val emissionTime = lastEmissionTime.get()
                    // With periodMs 1000 and an emission at 5000, values are dropped until 6000;
                    // compareAndSet lets only one concurrent collector claim a window.
                    val currentTime = SystemClock.elapsedRealtime()
                    // Long.MIN_VALUE marks that nothing has been emitted yet
                    if ((emissionTime == Long.MIN_VALUE || currentTime - emissionTime >= periodMs)
                        && lastEmissionTime.compareAndSet(emissionTime, currentTime)
                    ) {
                        emit(value)
                    }
                }
            }
        }
    }
}

/**
 * Each value reaches action in a new coroutine of scope; cancelling the returned Job stops
 * collection.
 */
internal inline fun <T> Flow<T>.collectWith(scope: CoroutineScope, crossinline action: suspend (T) -> Unit): Job =
    scope.launch {
        collect { action(it) }
    }
