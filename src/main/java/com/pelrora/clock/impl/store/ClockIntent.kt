/*
 * Two commands for the executor: start or stop the per-second ticking.
 */
package com.pelrora.clock.impl.store

sealed interface ClockIntent {
    object OnStart : ClockIntent
    object OnStop : ClockIntent
}
