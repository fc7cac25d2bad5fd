/*
 * Checks the parser that DateParserUtilBuilder builds with its default patterns. It covers which
 * server date texts are read into dates and times, that text in any other form gives null until a
 * matching pattern is appended to a fresh builder, and how a zoned time is formatted with a given
 * pattern.
 */
package com.norlenor.android.norlenor.base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class DateParserUtilBuilderTest {

    /**
     * A parser with only the default patterns; the test that needs another pattern builds its own,
     * so this one stays unchanged.
     */
    private val parser = DateParserUtilBuilder().build()

    @Test
    fun parsesTheServerDateFormats() {
        assertEquals(LocalDateTime.of(2024, 5, 7, 18, 30, 15), parser.getLocalDateTime("2024-05-07 18:30:15"))
        assertEquals(LocalDateTime.of(2024, 5, 7, 18, 30), parser.getLocalDateTime("2024-05-07 18:30"))
        assertEquals(LocalDateTime.of(2024, 5, 7, 18, 30), parser.getLocalDateTime("07.05.2024 18:30"))
        assertEquals(LocalDate.of(2024, 5, 7), parser.getLocalDate("2024-05-07"))
        // a day alone (the settled bets' calendar days) is that day's first moment
        assertEquals(LocalDateTime.of(2024, 5, 7, 0, 0), parser.getLocalDateTime("2024-05-07"))
    }

    @Test
    fun unknownFormatIsNotParsedUntilItsPatternIsAppended() {
        assertNull(parser.getLocalDateTime("24-05-07 18:30"))
        assertFalse(parser.isCorrectParse("24-05-07 18:30", LocalDateTime::class.java).isCorrect)

        // The two-digit year pattern resolves years into the 2000s, as threetenbp's yy does by
        // default, so 24 reads as 2024.
        val withShortYear = DateParserUtilBuilder()
            .appendDatePatternFormat(DatePatternFormat("yy-MM-dd HH:mm")) as DateParserUtilBuilder

        assertEquals(LocalDateTime.of(2024, 5, 7, 18, 30), withShortYear.build().getLocalDateTime("24-05-07 18:30"))
    }

    @Test
    fun formatsWithTheGivenPattern() {
        val time = ZonedDateTime.of(LocalDateTime.of(2024, 5, 7, 8, 5), ZoneOffset.ofHours(3))

        assertEquals("07.05, 08:05", parser.correctFormatZonedDateTimeToFormat(time, "dd.MM, HH:mm"))
    }
}
