/*
 * Hides where the current clock reading comes from, returning an AppClock.
 */
package com.pelrora.clock.api.domain.repositories

import com.pelrora.clock.api.domain.model.AppClock

interface AppClockRepository {
    fun getAppClock(): AppClock
}
