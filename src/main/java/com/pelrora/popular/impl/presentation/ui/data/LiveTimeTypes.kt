/*
 * Models the clock shown for a live event as a closed set of states. SimpleActive and Stopped hold
 * a fixed LiveTime, the two modify-based states work out the time from a current seconds value
 * passed in, and Gone and Finished carry no data. The companion holds three fixed lists of integer
 * ids.
 */
package com.pelrora.popular.impl.presentation.ui.data

import com.pelrora.popular.impl.presentation.ui.LiveTime

internal sealed interface LiveTimeTypes {

    data class SimpleActive(val time: LiveTime, val timeName: String) : LiveTimeTypes

    data class Empty(val timeName: String) : LiveTimeTypes

    data class SimpleModifyMinActive(
        val minutes: Int,
        val modifyMinInSeconds: Int,
        val timeName: String,
    ) : LiveTimeTypes {

        fun getLiveTime(nowInSecondsAndMoscowTimeZone: Int): LiveTime {
            // The minutes field is added as seconds here, not multiplied by 60. For example, now
            // 1000, minutes 5 and modifyMinInSeconds 400 give 605, which is 10:05. A negative
            // total truncates toward zero, so -75 gives -1 and -15.
            val seconds = nowInSecondsAndMoscowTimeZone + minutes - modifyMinInSeconds
            val min: Int = seconds / 60
            val sec = seconds % 60
            return LiveTime(min, sec)
        }
    }

    data class StoppableActive(
        val minutes: Int,
        val modifyMinutesInSeconds: Int,
        val timeName: String
    ) : LiveTimeTypes {

        /**
         * Elapsed seconds are clamped at 0. At 60 or more, every whole minute is carried. Example:
         * minutes 10, elapsed 75 gives 11:15, and elapsed 150 gives 12:30.
         */
        fun getLiveTime(nowInSecondsAndMoscowTimeZone: Int): LiveTime {
            var seconds = nowInSecondsAndMoscowTimeZone - modifyMinutesInSeconds
            var min = minutes
            if (seconds < 0) seconds = 0
            else if (seconds >= 60) {
                min += seconds / 60
                seconds %= 60
            }

            return LiveTime(min, seconds)
        }
    }

    data class Stopped(val time: LiveTime, val timeName: String) : LiveTimeTypes

    object Gone : LiveTimeTypes

    object Finished : LiveTimeTypes

    companion object {
        /**
         * These are plain id lists, and some ids appear in more than one list, such as 3, 43 and
         * 73, which appear in both this list and sportTimeout.
         */
        val stopTimerSports =
            listOf(7, 3, 19, 8, 43, 36, 24, 71, 6, 13, 57, 73)
        val sportWithoutTimer = listOf(49, 5, 23, 12, 47, 26, 46, 58, 2)
        val sportTimeout =
            listOf(3, 17, 37, 43, 49, 58, 62, 68, 73, 94, 99, 118, 125, 152, 219, 300,342,244, 347, 358, 390, 383, 425, 438, 444)
    }
}
