/*
 * Turns an event's start time, given in epoch seconds, into a StartedTime. getCurrentStartedTime
 * converts the event time and the current time to local date-times in the app's time zone. It
 * classes the event as today, tomorrow or other, then calls toFormattedString once per date and
 * time field to get fixed-width digit strings. A null event date gives StartedTime.Empty.
 */
package bc.modules.features.api.external.events.mappers

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.event.TimeRange
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.toKotlinXTimeZone

import kotlin.math.abs
import kotlin.math.pow

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime

fun getCurrentStartedTime(
    timeZone: AppTimeZone,
    unixEpochSeconds: Long,
    dateInUnixEpochSeconds: Long?,
): StartedTime = dateInUnixEpochSeconds?.let {
    val xTimeZone = timeZone.toKotlinXTimeZone()
    val eventDateTime: LocalDateTime = Instant.fromEpochSeconds(it)
        .toLocalDateTime(xTimeZone)
    val currentDateTime: LocalDateTime = Instant.fromEpochSeconds(unixEpochSeconds)
        .toLocalDateTime(xTimeZone)

    // Day differences only count when year and month both match, so current 31 Jan with an event
    // on 1 Feb is classed OTHER.
    val sameMonth = eventDateTime.year == currentDateTime.year &&
        eventDateTime.month == currentDateTime.month

    val isToday = sameMonth && abs(eventDateTime.dayOfMonth - currentDateTime.dayOfMonth) == 0
    val isTomorrow = sameMonth && (eventDateTime.dayOfMonth - currentDateTime.dayOfMonth) == 1

    val timeRange = if (isToday) {
        TimeRange.TODAY
    } else if (isTomorrow) {
        TimeRange.TOMORROW
    } else {
        TimeRange.OTHER
    }

    StartedTime.Time(
        timeRange = timeRange,
        dd = eventDateTime.toFormattedString("dd"),
        MM = eventDateTime.toFormattedString("MM"),
        yyyy = eventDateTime.toFormattedString("yyyy"),
        hh = eventDateTime.toFormattedString("hh"),
        mm = eventDateTime.toFormattedString("mm"),
        dateInUnixEpochSeconds = it,
    )
} ?: StartedTime.Empty

/**
 * Walks the pattern from its end, so the last letter of a run takes the units digit, and each
 * earlier repeat takes the next higher decimal digit of that field. indexMap keeps a separate
 * count for each letter. For example, monthNumber 3 with "MM" gives 3 then 0, which reads 03 after
 * the final reverse. Digits beyond the pattern width are dropped, so year 2024 with "yy" gives 24.
 * Characters other than y, M, d, h, m and s are copied as is.
 */
fun LocalDateTime.toFormattedString(pattern: String): String {
    val indexMap = mutableMapOf<Char, Int>()

    return buildString {
        pattern.reversed().forEach { char ->
            val power = when (char) {
                'y' -> {
                    val indexOfY = indexMap.getOrElse('y') { 0 }
                    // Dividing by 10^index and taking % 10 leaves the wanted digit plus a
                    // fraction. For example, 2024 / 100.0 % 10 = 0.24, and toInt below truncates
                    // this to 0.
                    val power = year / 10.0.pow(indexOfY) % 10 ; indexMap['y'] = (indexOfY). plus(1); power
                }
                'M' -> { val indexOfM = indexMap.getOrElse('M') { 0 }
                    val power = monthNumber / 10.0.pow(indexOfM) % 10; indexMap['M'] = (indexOfM).plus(1); power }
                'd' -> { val indexOfD = indexMap.getOrElse('d') { 0 }
                    val power = dayOfMonth / 10.0.pow(indexOfD) % 10; indexMap['d'] = (indexOfD).plus(1); power }
                'h' -> { val indexOfH = indexMap.getOrElse('h') { 0 }
                    // hour is the 0–23 field, so "hh" yields 24-hour digits.
                    val power = hour / 10.0.pow(indexOfH) % 10; indexMap['h'] = indexOfH.plus(1); power }
                'm' -> { val indexOfM = indexMap.getOrElse('m') { 0 }
                    val power = minute / 10.0.pow(indexOfM) % 10; indexMap['m'] = indexOfM.plus(1); power }
                's' -> { val indexOfS = indexMap.getOrElse('s') { 0 }
                    val power = second / 10.0.pow(indexOfS) % 10; indexMap['s'] = indexOfS.plus(1); power }
                else -> { append(char); return@forEach }
            }
            val number = power.toInt()
            // appends the digit; the correction term is zero for digits 0..9
            append(number + ((((number xor 10) and (-number or number)) shr 31) and 10))
        }
    }.reversed()
}
