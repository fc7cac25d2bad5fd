/*
 * Produces the game-period text for analytics. For live events it is the live period name;
 * otherwise it is a countdown to the start. The countdown parses the start date with DateParser,
 * takes the current time from CurrentTimeRepository, and splits the difference into days, hours,
 * minutes and seconds.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.features.api.parser.DateParser
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class GetGamePeriodOrTimeBeforeStartEventSharedDelegate @Inject constructor(
    private val currentTimeRepository: CurrentTimeRepository,
    private val dateParserUtil: DateParser
) {
    suspend fun getGamePeriodOrTimeBeforeStartEvent(isLive: Boolean, currentTimeName: String?, startEventDate: String?): String {
        return if (isLive) {
            currentTimeName.orEmpty()
        } else {
            getTimeBeforeStartEvent(startEventDate)
        }
    }

    private suspend fun getTimeBeforeStartEvent(startEventDate: String?): String {
        // A null or empty start date gives an empty string.
        if (startEventDate.isNullOrEmpty()) return ""
        // Start time and local fallback clock are both read at UTC+3
        val offset = ZoneOffset.ofHours(3)
        val localDateTime = dateParserUtil.getLocalDateTime(startEventDate)
        // A zero timestamp from the repository is treated as missing and replaced by the local
        // clock at UTC+3, in epoch seconds.
        val currentTimestamp = currentTimeRepository.getCurrentTimestamp().takeIf { it != 0L } ?: LocalDateTime.now(offset).toEpochSecond(offset)

        var countdownSecs = localDateTime?.toEpochSecond(offset)?.minus(currentTimestamp) ?: currentTimestamp

        // Each unit is subtracted before the next one is taken. For example, 90061 seconds gives 1
        // day and leaves 3661, which gives 1 hour and leaves 61, which gives 1 minute and 1
        // second: "1d 01:01:01".
        val days = TimeUnit.SECONDS.toDays(countdownSecs)
        countdownSecs -= TimeUnit.DAYS.toSeconds(days)
        val hours = TimeUnit.SECONDS.toHours(countdownSecs)
        countdownSecs -= TimeUnit.HOURS.toSeconds(hours)
        val minutes = TimeUnit.SECONDS.toMinutes(countdownSecs)
        countdownSecs -= TimeUnit.MINUTES.toSeconds(minutes)
        val seconds = countdownSecs

        return "${days}d ${formatTimeUnit(hours)}:${formatTimeUnit(minutes)}:${formatTimeUnit(seconds)}"
    }

    /**
     * Values below 10 get a leading zero; days are not padded.
     */
    private fun formatTimeUnit(timeUnit: Long): String {
        return if (timeUnit < 10) "0$timeUnit" else timeUnit.toString()
    }
}
