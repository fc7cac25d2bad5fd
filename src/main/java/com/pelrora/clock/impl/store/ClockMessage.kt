/*
 * The only message is a Tick carrying a fresh clock reading for the reducer.
 */
package com.pelrora.clock.impl.store

import com.pelrora.clock.api.domain.model.AppClock

sealed interface ClockMessage {
    data class Tick(
        val appClock: AppClock,
    ) : ClockMessage
}
