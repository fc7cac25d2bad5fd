/*
 * Models a live event's clock as a closed set of variants (running time, minutes plus a seconds
 * value, stopped, empty, finished or hidden), with shared integer lists alongside.
 */
package com.pelrora.live.api.domain.models.event.time

import com.pelrora.popular.impl.presentation.ui.LiveTime

sealed interface LiveTimeTypesDomain {

    data class SimpleActive(val time: LiveTime, val timeName: String) : LiveTimeTypesDomain

    /**
     * Holds whole minutes and a separate seconds value instead of a LiveTime, in the same shape as
     * SimpleModifyMinActive.
     */
    data class StoppableActive(
        val minutes: Int,
        val modifyMinutesInSeconds: Int,
        val timeName: String
    ) : LiveTimeTypesDomain

    /**
     * Простой таймер, отображающий количество прошедших минут
     */
    data class SimpleModifyMinActive(
        val minutes: Int,
        val modifyMinInSeconds: Int,
        val timeName: String
    ) : LiveTimeTypesDomain

    data class Stopped(val time: LiveTime, val timeName: String) : LiveTimeTypesDomain

    /**
     * Keeps only the name, with no time value to show.
     */
    data class Empty(val timeName: String) : LiveTimeTypesDomain

    data object Finished : LiveTimeTypesDomain

    /**
     * Время более не отображается
     */
    data object Gone : LiveTimeTypesDomain

    companion object {

        /**
         * Values can sit in more than one list: 3 is in both stopTimerSports and sportTimeout, and
         * 49 is in both sportWithoutTimer and sportTimeout.
         */
        val stopTimerSports = listOf(7, 3, 19, 8, 43, 36, 24, 71, 6, 13, 57, 73)
        val sportWithoutTimer = listOf(49, 5, 23, 12, 47, 26, 46, 58, 2)

        /**
         * Values are not in ascending order (342 comes before 244), so a lookup must check the
         * whole list.
         */
        val sportTimeout = listOf(
            3, 17, 37, 43, 49, 58, 62, 68, 73, 94, 99, 118, 125, 152, 219, 300,
            342, 244, 347, 358, 390, 383, 425, 438, 444
        )
    }
}
