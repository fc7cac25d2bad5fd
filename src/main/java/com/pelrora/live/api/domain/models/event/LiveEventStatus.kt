/*
 * Turns a nullable integer status code into one of seven singleton states, so callers can branch
 * with an exhaustive when instead of comparing raw numbers.
 */
package com.pelrora.live.api.domain.models.event

/**
 * 0 Активен
 * 1 Пауза
 * 2 Перерыв
 * 3 Закончен
 * 4 Прекращен
 * 5 Только дополнительное время
 */
sealed interface LiveEventStatus {
    data object Active : LiveEventStatus
    data object Paused : LiveEventStatus
    data object Break : LiveEventStatus
    data object Final : LiveEventStatus
    data object Stopped : LiveEventStatus
    data object OnlyExtra : LiveEventStatus
    data object Unknown : LiveEventStatus
}

/**
 * Null and any code outside 0 to 5, such as 6 or -1, give Unknown rather than an error.
 */
fun Int?.getEventStatus(): LiveEventStatus = when (this) {
    0 -> LiveEventStatus.Active
    1 -> LiveEventStatus.Paused
    2 -> LiveEventStatus.Break
    3 -> LiveEventStatus.Final
    4 -> LiveEventStatus.Stopped
    5 -> LiveEventStatus.OnlyExtra
    else -> LiveEventStatus.Unknown
}
