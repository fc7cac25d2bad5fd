/*
 * The builder keeps an ordered pattern list, the built parser gets its own copy, and every parse
 * walks that copy from the start. isCorrectParse does the work, while getLocalDateTime and
 * getLocalDate unwrap its result, giving null when nothing matched. A pattern appended to the
 * builder after build, or to a parser, reaches only that one list.
 */
package com.norlenor.android.norlenor.base.utils

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField

/**
 * Builds a date parser that knows the server's date formats plus the ones appended here.
 */
class DateParserUtilBuilder : IDateParserUtilBuilder {

    /**
     * Order decides the result: a string with hours and minutes but no seconds fails the first
     * pattern, whose whole text must match, and is taken by the second.
     */
    private val formats = mutableListOf<IDatePatternFormat>(
        DatePatternFormat("yyyy-MM-dd HH:mm:ss"),
        DatePatternFormat("yyyy-MM-dd HH:mm"),
        DatePatternFormat("yyyy-MM-dd'T'HH:mm:ss"),
        DatePatternFormat("dd.MM.yyyy HH:mm"),
        DatePatternFormat("yyyy-MM-dd"),
        DatePatternFormat("dd.MM.yyyy"),
    )

    override fun appendDatePatternFormat(pattern: IDatePatternFormat): IDateParserUtilBuilder {
        formats.add(pattern)
        return this
    }

    /**
     * Copies the list, so the parser and the builder never share it.
     */
    fun build(): IDateParser = DateParserUtil(formats.toMutableList())

    private companion object {
        const val DEFAULT_OUTPUT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Tries the formats in order; the first one the whole string matches wins.
     */
    private class DateParserUtil(
        override val arrayOfSupportedDateFormat: MutableList<IDatePatternFormat>
    ) : IDateParser {

        override fun isCorrectParse(date: String, className: Class<*>): CorrectParseDateFormat {
            arrayOfSupportedDateFormat.forEach { format ->
                try {
                    // Appended patterns must be valid: ofPattern throws IllegalArgumentException
                    // for a bad one, and only parse failures are caught below.
                    val formatter = DateTimeFormatter.ofPattern(format.pattern)
                    val value = if (className == LocalDate::class.java) {
                        // LocalDate.parse accepts a pattern with a time and drops the time, but a
                        // date-only string fails those patterns and falls through to a date-only
                        // one.
                        ParseDateValue(LocalDate.parse(date, formatter))
                    } else {
                        // a date alone ("yyyy-MM-dd") stands for its first moment
                        ParseDateValue(formatter.parse(date).let {
                            if (it.isSupported(ChronoField.HOUR_OF_DAY)) LocalDateTime.from(it) else LocalDate.from(it).atStartOfDay()
                        })
                    }
                    // Returns from isCorrectParse itself, since forEach is inline.
                    return CorrectParseDateFormat(true, value)
                } catch (e: DateTimeParseException) {
                    // the next format may match
                }
            }
            // Also the result when the pattern list is empty.
            return CorrectParseDateFormat(false)
        }

        override fun getLocalDateTime(date: String): LocalDateTime? =
            isCorrectParse(date, LocalDateTime::class.java).parseDateValue?.localDateTime

        override fun getLocalDate(date: String): LocalDate? =
            isCorrectParse(date, LocalDate::class.java).parseDateValue?.localDate

        override fun appendDatePatternFormat(pattern: IDatePatternFormat) {
            arrayOfSupportedDateFormat.add(pattern)
        }

        /**
         * A null pattern takes DEFAULT_OUTPUT_PATTERN; text such as month names follows the device
         * locale.
         */
        override fun correctFormatZonedDateTimeToFormat(time: ZonedDateTime, pattern: String?): String =
            time.format(DateTimeFormatter.ofPattern(pattern ?: DEFAULT_OUTPUT_PATTERN, Locale.getDefault()))
    }
}
