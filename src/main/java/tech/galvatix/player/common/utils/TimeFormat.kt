/*
 * Picks a UTC, US-locale format for a duration in milliseconds: up to ONE_HOUR uses m:ss, and
 * anything else uses H:mm:ss. For example, 125,000 ms gives 2:05. UTC keeps durations from
 * shifting with the time zone.
 */
package tech.galvatix.player.common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object TimeFormat {
    private fun createFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val hoursFormat: DateFormat by lazy { createFormat("H:mm:ss") }
    private val minutesFormat: DateFormat by lazy { createFormat("m:ss") }

    fun forLength(time: Long): DateFormat = when (time) {
        in 0..Const.ONE_HOUR -> TimeFormat.minutesFormat //0..59:59
        else -> TimeFormat.hoursFormat               //1:00:00 ..
    }
}
