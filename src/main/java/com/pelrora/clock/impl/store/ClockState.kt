/*
 * Store state holding the most recent clock reading set by the reducer.
 */
package com.pelrora.clock.impl.store

import com.pelrora.clock.api.domain.model.AppClock

data class ClockState(
    val appClock: AppClock,
)
