/*
 * Holds an event's start as either absent or a moment with its preformatted parts.
 */
package com.pelrora.line.api.domain.models.event

/**
 * Start of an event, already cut into the zero-padded parts the screens print (MM is the month,
 * mm the minutes).
 */
sealed interface StartedTime {
    val startedTimeInUnixEpochSeconds: Long

    data object Empty : StartedTime {
        /**
         * Code that reads only this value cannot tell Empty from a start at the epoch.
         */
        override val startedTimeInUnixEpochSeconds: Long = 0L
    }

    data class Time(
        val timeRange: TimeRange,
        val dd: String,
        val MM: String,
        val yyyy: String,
        val hh: String,
        val mm: String,
        val dateInUnixEpochSeconds: Long
    ) : StartedTime {
        override val startedTimeInUnixEpochSeconds: Long get() = dateInUnixEpochSeconds
        /**
         * A four-character yyyy keeps its last two characters; a shorter string comes back whole.
         */
        val yy: String get() = yyyy.takeLast(2)
    }
}
