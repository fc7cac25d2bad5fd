/*
 * Contract for parsing date strings into LocalDateTime or LocalDate against a growable list of
 * pattern formats. It also checks a parse against a target class and formats a ZonedDateTime by
 * pattern.
 */
package com.norlenor.android.norlenor.base.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

interface IDateParser {
    fun isCorrectParse(
        date: String,
        className: Class<*>
    ): CorrectParseDateFormat

    fun getLocalDateTime(date: String): LocalDateTime?

    fun getLocalDate(date: String): LocalDate?

    val arrayOfSupportedDateFormat: List<IDatePatternFormat>

    fun appendDatePatternFormat(pattern: IDatePatternFormat)

    fun correctFormatZonedDateTimeToFormat(time: ZonedDateTime, pattern: String?): String
}
