/*
 * Maps each app time zone setting to a kotlinx-datetime TimeZone with a fixed UTC offset, which
 * never shifts for daylight saving, so local times computed with it stay a constant distance from
 * UTC all year. The single extension function is internal to this module and keeps no state.
 */
package com.pelrora.settings.api

import com.pelrora.settings.api.domain.model.AppTimeZone
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset

/**
 * The when is an expression with no else branch, so it must cover every AppTimeZone value; a new
 * value added there stops compilation until a branch is added here.
 */
internal fun AppTimeZone.toKotlinXTimeZone(): TimeZone {
    return when (this) {
        AppTimeZone.MinusTwelve -> FixedOffsetTimeZone(UtcOffset(hours = -12))
        AppTimeZone.MinusEleven -> FixedOffsetTimeZone(UtcOffset(hours = -11))
        AppTimeZone.MinusTen -> FixedOffsetTimeZone(UtcOffset(hours = -10))
        AppTimeZone.MinusNine -> FixedOffsetTimeZone(UtcOffset(hours = -9))
        AppTimeZone.MinusEight -> FixedOffsetTimeZone(UtcOffset(hours = -8))
        AppTimeZone.MinusSix -> FixedOffsetTimeZone(UtcOffset(hours = -6))
        AppTimeZone.MinusFive -> FixedOffsetTimeZone(UtcOffset(hours = -5))
        AppTimeZone.MinusFour -> FixedOffsetTimeZone(UtcOffset(hours = -4))
        // UtcOffset requires hours and minutes to share a sign, so a negative half-hour offset
        // gives both parts as negatives: -3 hours and -30 minutes is -210 minutes, or -03:30.
        AppTimeZone.MinusThreeAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = -3, minutes = -30))
        AppTimeZone.MinusTwo -> FixedOffsetTimeZone(UtcOffset(hours = -2))
        AppTimeZone.MinusOne -> FixedOffsetTimeZone(UtcOffset(hours = -1))
        // The zero offset uses the library's predefined UTC zone instead of building a fixed
        // offset of zero hours.
        AppTimeZone.Utc -> TimeZone.UTC
        AppTimeZone.PlusOne -> FixedOffsetTimeZone(UtcOffset(hours = 1))
        AppTimeZone.PlusTwo -> FixedOffsetTimeZone(UtcOffset(hours = 2))
        AppTimeZone.PlusThree -> FixedOffsetTimeZone(UtcOffset(hours = 3))
        AppTimeZone.PlusThreeAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 3, minutes = 30))
        AppTimeZone.PlusFour -> FixedOffsetTimeZone(UtcOffset(hours = 4))
        AppTimeZone.PlusFourAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 4, minutes = 30))
        AppTimeZone.PlusFive -> FixedOffsetTimeZone(UtcOffset(hours = 5))
        AppTimeZone.PlusFiveAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 5, minutes = 30))
        // The minutes field is not limited to half hours: 5 hours and 45 minutes is 345 minutes
        // ahead of UTC, or +05:45.
        AppTimeZone.PlusFiveAndFortyFive -> FixedOffsetTimeZone(
            UtcOffset(
                hours = 5,
                minutes = 45
            )
        )

        AppTimeZone.PlusSix -> FixedOffsetTimeZone(UtcOffset(hours = 6))
        AppTimeZone.PlusSixAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 6, minutes = 30))
        AppTimeZone.PlusSeven -> FixedOffsetTimeZone(UtcOffset(hours = 7))
        AppTimeZone.PlusEight -> FixedOffsetTimeZone(UtcOffset(hours = 8))
        AppTimeZone.PlusEightAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 8, minutes = 30))
        AppTimeZone.PlusEightAndFortyFive -> FixedOffsetTimeZone(
            UtcOffset(
                hours = 8,
                minutes = 45
            )
        )

        AppTimeZone.PlusNine -> FixedOffsetTimeZone(UtcOffset(hours = 9))
        AppTimeZone.PlusNineAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 9, minutes = 30))
        AppTimeZone.PlusTen -> FixedOffsetTimeZone(UtcOffset(hours = 10))
        AppTimeZone.PlusTenAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 10, minutes = 30))
        AppTimeZone.PlusEleven -> FixedOffsetTimeZone(UtcOffset(hours = 11))
        AppTimeZone.PlusTwelve -> FixedOffsetTimeZone(UtcOffset(hours = 12))
        AppTimeZone.PlusTwelveAndFortyFive -> FixedOffsetTimeZone(
            UtcOffset(
                hours = 12,
                minutes = 45
            )
        )

        AppTimeZone.PlusThirteen -> FixedOffsetTimeZone(UtcOffset(hours = 13))
        // The largest offset is +14:00, which is within UtcOffset's accepted range of -18:00 to
        // +18:00.
        AppTimeZone.PlusFourteen -> FixedOffsetTimeZone(UtcOffset(hours = 14))
    }
}
