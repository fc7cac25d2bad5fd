/*
 * Builds the live match-clock text shown after a bet slip outcome's time name. updateTime
 * classifies the sport from the time type and sport id, and getUpdateTime decides whether any
 * clock is shown. One of two calculators then returns ", " followed by minutes and seconds, each
 * prefixed with TimeUtil.formatStr of its value. Both calculators read the shared
 * TimeCheckFragmentPresenter.timeStamp. When that stamp is zero they fall back to the current time
 * at a fixed UTC+3 offset.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.dataClasses.SERVER_ZONE_OFFSET
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipLiveOutcomeTimeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

object LiveTimeUtil  {

    /**
     * Shared parser, used only to read modifyMin into a LocalDateTime.
     */
    private val dateParserUtil: IDateParser =
        DateParserUtilBuilder().build()

    private fun getUpdateTime(
        state: OutcomeStateEntity?,
        minutes: String?,
        isSportWithTimeout: Boolean,
        isSportWithoutTimer: Boolean,
        isSportWithStopTimer: Boolean,
        timeType: Int?,
        timeMinutesMd: String?,
        stopMin: String?,
        modifyMin: String?
    ): String {

        var updateTimeOutcome = ""

        // The clock is empty when the outcome is LOCKED, minutes is null or empty, the sport has a
        // timeout or no timer, or timeType is 0. A null timeType passes this check.
        if (state != OutcomeStateEntity.LOCKED &&
            !minutes.isNullOrEmpty() &&
            !isSportWithTimeout &&
            !isSportWithoutTimer &&
            timeType != 0
        ) {

            // Stop-timer sports count from the stopMin and timeMinutesMd stamps; other sports
            // count from modifyMin or the presenter stamp.
            updateTimeOutcome = if (!isSportWithStopTimer)
                calculateTimeSimple(modifyMin, minutes)
            else
                calculateTime(stopMin, timeMinutesMd, minutes)

        }

        return updateTimeOutcome

    }

    fun updateTime(item: BetslipLiveOutcomeTimeEntity): String {

        val sportWithTimeout = TimeUtil.SPORT_TIMEOUT.contains(item.timeTypeFl)
        val sportWithoutTimer = TimeUtil.SPORT_WITHOUT_TIMER.contains(item.eventSportId.toInt())
        val sportWithStopTimer = TimeUtil.STOP_TIMER_SPORTS.contains(item.eventSportId.toInt())

        val timeInMatch = getUpdateTime(
            item.outcomeState,
            item.minutes,
            sportWithTimeout,
            sportWithoutTimer,
            sportWithStopTimer,
            item.timeType,
            item.timeMinutesMd,
            item.stopMin,
            item.modifyMin
        )

        // The name is prefixed, so "2T" with clock ", 12:05" gives "2T, 12:05"; with an empty
        // clock only the name is returned.
        return if (!item.timeName.isNullOrEmpty()) {
            item.timeName + timeInMatch
        } else {
            timeInMatch
        }
    }

    private fun calculateTimeSimple(
        modifyMin: String?,
        minutes: String?
    ):String {

        val offset = ZoneOffset.ofHours(3)
        val localNow: ZonedDateTime = ZonedDateTime.now(ZoneId.ofOffset("UTC", offset))
        val changeTime: LocalDateTime? = when {
            !modifyMin.isNullOrEmpty() -> dateParserUtil.getLocalDateTime(modifyMin)
            TimeCheckFragmentPresenter.timeStamp == 0L -> localNow.toLocalDateTime()
            else -> LocalDateTime.ofEpochSecond(TimeCheckFragmentPresenter.timeStamp, 0, offset)
        }

        // A nonzero presenter stamp is taken as epoch seconds; zero means no stamp, so the current
        // time is used.
        val timeStamp = if (TimeCheckFragmentPresenter.timeStamp == 0L) {
            localNow.toEpochSecond()
        } else {
            TimeCheckFragmentPresenter.timeStamp
        }

        // Elapsed seconds are now + minutes*60 - change time. For example, minutes "10" with the
        // change 90 s ago gives 600 + 90 = 690 s. With no modifyMin the change time equals now, so
        // only the minutes count.
        val time:Long = timeStamp + TimeUnit.MINUTES.toSeconds(minutes?.toLongOrNull() ?: 0) - (changeTime?.toEpochSecond(offset) ?: 0)

        // For 690 s, min is 11 and sec is 690 - 660 = 30.
        val min = TimeUnit.SECONDS.toMinutes(time)
        val sec = time - TimeUnit.MINUTES.toSeconds(min)

        //вот тут время изменения и время окончания текущего
        return ", " + TimeUtil.formatStr(min) + min  + ":" + TimeUtil.formatStr(sec) + sec

    }

    private fun calculateTime(
        stopMin: String?,
        timeMinutesMd: String?,
        minutes: String?
    ): String {
        // stopMin is read with the server offset; otherwise the time source depends on whether the
        // presenter stamp is set.
        var timestampStopMin: ZonedDateTime? = if (!stopMin.isNullOrEmpty()) {
            TimeUtil.getZonedDateTimeWithSeconds(stopMin, SERVER_ZONE_OFFSET)
        } else if (!(TimeCheckFragmentPresenter.timeStamp == 0L)) {
            TimeUtil.getNow()
        } else {
            ZonedDateTime.now(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(3)))
        }

        val timestampTimeMinutesMd: ZonedDateTime? =
            if (!timeMinutesMd.isNullOrEmpty()) TimeUtil.getZonedDateTimeWithSeconds(
                timeMinutesMd,
                SERVER_ZONE_OFFSET
            ) else null

        // Minutes that are null or not numeric count as 0.
        val baseMinutes = (minutes?.toLongOrNull() ?: 0)

        var min: Long = baseMinutes
        var sec: Long = 0

        val deltaSec: Long = if (timestampStopMin != null) {
            // With no timeMinutesMd the delta is zero.
            timestampStopMin.toEpochSecond() - (timestampTimeMinutesMd?.toEpochSecond() ?: timestampStopMin.toEpochSecond())
        } else timestampTimeMinutesMd?.toEpochSecond() ?: 0L

        // A negative delta, where timeMinutesMd is after stopMin, is ignored, so only the base
        // minutes are shown with 0 seconds.
        if (deltaSec >= 0) {
            sec = deltaSec;
            // Every whole minute is carried: a 150 s delta adds 2 minutes and shows 30 seconds.
            if (sec >= 60) {
                min += sec / 60;
                sec %= 60;
            }
        }

        return ", " + TimeUtil.formatStr(min) + min + ":" + TimeUtil.formatStr(sec) + sec
    }

}
