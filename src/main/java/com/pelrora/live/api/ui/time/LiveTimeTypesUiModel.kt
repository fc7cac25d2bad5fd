/*
 * Models what a live clock can show, from a fixed time to empty, finished or gone. The two running
 * variants each work out the shown minutes and seconds from a stored minute count, a reference
 * time in seconds and the current time passed in by the caller.
 */
package com.pelrora.live.api.ui.time

import com.pelrora.popular.impl.presentation.ui.LiveTime

sealed interface LiveTimeTypesUiModel {

    data class Stopped(
        val time: LiveTime,
        val timeName: String
    ) : LiveTimeTypesUiModel

    data class SimpleActive(
        val time: LiveTime,
        val timeName: String
    ) : LiveTimeTypesUiModel

    data class StoppableActive(
        val minutes: Int,
        val modifyMinutesInSeconds: Int,
        val timeName: String
    ) : LiveTimeTypesUiModel {

        fun getLiveTime(nowInSecondsAndMoscowTimeZone: Int): LiveTime {
            // Seconds elapsed since the reference time; negative when the reference lies ahead of
            // now.
            val diffInSeconds = (nowInSecondsAndMoscowTimeZone - modifyMinutesInSeconds)

            val (mins, secs) = when {
                // A reference in the future holds the clock at minutes:00 rather than showing
                // negative seconds.
                diffInSeconds < 0 -> {
                    minutes to 0
                }
                diffInSeconds >= 60 -> {
                    // Example: minutes 10 and diff 135 give 12:15.
                    minutes + diffInSeconds / 60 to diffInSeconds % 60
                }
                else -> {
                    minutes to diffInSeconds
                }
            }
            return LiveTime(mins, secs)
        }
    }

    data class SimpleModifyMinActive(
        val minutes: Int,
        val modifyMinInSeconds: Int,
        val timeName: String
    ) : LiveTimeTypesUiModel {

        fun getLiveTime(nowInSecondsAndMoscowTimeZone: Int): LiveTime {
            // minutes already holds seconds: getSimpleModifyMinActiveTime stores the minute count times 60.
            val seconds = nowInSecondsAndMoscowTimeZone + minutes - modifyMinInSeconds

            // This local shadows the minutes property; for example, now 1000, minutes 600 and
            // reference 400 give 1200 seconds, shown as 20:00.
            val minutes = seconds / 60
            val minutesSeconds = seconds % 60

            return LiveTime(minutes, minutesSeconds)
        }
    }

    data class Empty(val timeName: String) : LiveTimeTypesUiModel

    data object Finished : LiveTimeTypesUiModel

    data object Gone : LiveTimeTypesUiModel
}
