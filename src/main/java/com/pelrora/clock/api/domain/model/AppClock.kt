/*
 * Wraps one Long time reading that the clock store passes around.
 */
package com.pelrora.clock.api.domain.model

data class AppClock(
    val unixEpochSeconds: Long,
)
