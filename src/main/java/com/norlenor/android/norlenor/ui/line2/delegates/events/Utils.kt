/*
 * Turns an event's StartedTime into display text. createFormatTime builds a translated label:
 * today or tomorrow, or a dd.MM.yy date, followed by a translated delimiter and the time.
 * getFormattedStartEventTime builds a year-first text with the year expanded. Both return null for
 * Empty or null.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.events

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DatePatternFormat
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.event.TimeRange
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

fun createFormatTime(context: Context, startedTime: StartedTime?) =
        when (startedTime) {
            StartedTime.Empty, null -> null
            is StartedTime.Time -> {
                val timeDelimiter = context.getTranslatableText(R.string.common_delimiter_time_in)
                // The hour and minute fields are used as given, with no padding added here.
                val time = "${startedTime.hh}:${startedTime.mm}"
                when (startedTime.timeRange) {
                    TimeRange.TODAY -> "${context.getTranslatableText(R.string.common_today)} $timeDelimiter $time"
                    TimeRange.TOMORROW -> "${context.getTranslatableText(R.string.common_tomorrow)} $timeDelimiter $time"
                    // For any other day the date is printed from its raw fields, for example
                    // "07.03.24 <delimiter> 14:30".
                    TimeRange.OTHER -> {
                        "${startedTime.dd}.${startedTime.MM}.${startedTime.yy} $timeDelimiter $time"
                    }
                }
            }
        }

fun getFormattedStartEventTime(startEventTime: StartedTime?): String? {
    return when (startEventTime) {
        StartedTime.Empty, null -> null
        is StartedTime.Time -> {
            // Assembles text shaped like "yy-MM-dd HH:mm", for example "24-03-07 14:30".
            val time = "${startEventTime.yy}-${startEventTime.MM}-${startEventTime.dd} ${startEventTime.hh}:${startEventTime.mm}"
            // Expands the two-digit year to a full one; keeps the raw text if it can't be parsed
            runCatching {
                // Parsing throws if the text does not match the pattern exactly, for example a
                // one-digit hour. In that case the raw text from above is returned.
                val dtf = DateTimeFormatter.ofPattern(DatePatternFormat("yy-MM-dd HH:mm").pattern)
                // Only the year is taken from the parse; with "yy" the year "24" resolves to 2024.
                // The other fields are reused from the raw text unchanged.
                val yearInt = LocalDateTime.parse(time, dtf).year
                "$yearInt-${startEventTime.MM}-${startEventTime.dd} ${startEventTime.hh}:${startEventTime.mm}"
            }.getOrDefault(time)
        }
    }
}
