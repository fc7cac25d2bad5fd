/*
 * Builds each AppClock by calling the injected getNow afresh, so readings carry whatever units
 * that supplier returns.
 */
package com.pelrora.clock.impl.data.repositories

import com.pelrora.clock.api.domain.model.AppClock
import com.pelrora.clock.api.domain.repositories.AppClockRepository

class AppClockRepositoryImpl(
    private val getNow: () -> Long,
) : AppClockRepository {
    override fun getAppClock(): AppClock {
        val now = getNow()
        return AppClock(now)
    }
}
