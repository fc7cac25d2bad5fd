/*
 * Turns a live event's DTO fields into one LiveTimeTypesDomain variant that describes how the
 * event's clock should be shown. getLiveTime checks the event status first, then the time label,
 * then whether a running timer applies. If one does, it passes the work to one of four builders,
 * chosen by sport and by which of stopMin, modifyMin and timeMinutesMd are set. The builders parse
 * timestamp strings with timeParsePattern at a fixed UTC+3 offset into epoch seconds and combine
 * them with the minute count.
 */
package com.pelrora.popular.impl.presentation.ui.transforms

import com.pelrora.line.api.domain.usecases.toLocalDateTimeWithPattern
import com.pelrora.live.api.domain.models.event.LiveEventStatus
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.Empty
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.Finished
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.Gone
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.SimpleActive
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.SimpleModifyMinActive
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.StoppableActive
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain.Stopped
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.popular.impl.presentation.ui.LiveTime
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toInstant

private const val timeParsePattern = "yyyy-MM-dd hh:mm:ss"

fun LiveEventDTO.getLiveTime(liveEventStatus: LiveEventStatus, sportId: Int): LiveTimeTypesDomain {
    // Checked first, so a final or stopped event yields Finished even when it has no time label.
    if (
        liveEventStatus == LiveEventStatus.Final ||
        liveEventStatus == LiveEventStatus.Stopped
    ) {
        return Finished
    }

    val btnText = timeName
    // A null or empty label gives Gone, and every later result carries this label.
    if (btnText.isNullOrEmpty()) return Gone

    // A running clock needs minutes, a timeTypeFl outside sportTimeout, a sport outside
    // sportWithoutTimer and a nonzero timeType; if any one fails, the result is Empty with only
    // the label.
    if (
        minutes != null &&
        (timeTypeFl !in LiveTimeTypesDomain.sportTimeout) &&
        (sportId !in LiveTimeTypesDomain.sportWithoutTimer) &&
        timeType != 0
    ) {
        // Sports in stopTimerSports are checked before modifyMin, so modifyMin is never used for
        // them; a non-empty stopMin freezes the clock as Stopped, otherwise it stays
        // StoppableActive.
        return if (sportId in LiveTimeTypesDomain.stopTimerSports) {
            if (!stopMin.isNullOrEmpty()) {
                getStoppedLiveTime(
                    minutes = minutes,
                    timeName = btnText,
                    stopMin = stopMin,
                    tMdMin = timeMinutesMd
                )
            } else {
                getStoppableActiveLiveTime(
                    minutes = minutes,
                    timeName = btnText,
                    tMdMin = timeMinutesMd
                )
            }
        } else if (!modifyMin.isNullOrEmpty()) {
            // Other sports use modifyMin when it is present, else a plain minute count.
            getSimpleModifyMinActiveTime(minutes, modifyMin, btnText)
        } else {
            getSimpleActiveTime(minutes, btnText)
        }
    } else {
        return Empty(btnText)
    }
}

private fun getStoppableActiveLiveTime(
    minutes: Int?,
    timeName: String,
    tMdMin: String?
): StoppableActive {
    // Stays 0 when no reference timestamp is given, so StoppableActive then gets 0 for
    // modifyMinutesInSeconds.
    var timeMd = 0L
    if (!tMdMin.isNullOrEmpty()) {
        val timeZone = FixedOffsetTimeZone(UtcOffset(3))
        timeMd = tMdMin.toLocalDateTimeWithPattern(timeParsePattern).toInstant(timeZone).epochSeconds
    }
    val minutesInt = minutes?.toLong() ?: 0L
    return StoppableActive(
        minutes = minutesInt.toInt(),
        modifyMinutesInSeconds = timeMd.toInt(),
        timeName = timeName
    )
}

private fun getStoppedLiveTime(
    minutes: Int?,
    timeName: String,
    stopMin: String,
    tMdMin: String?
): Stopped {
    val timeZone = FixedOffsetTimeZone(UtcOffset(3))
    val stopTime = stopMin.toLocalDateTimeWithPattern(timeParsePattern)
        .toInstant(timeZone).epochSeconds
    val time0 = if (tMdMin.isNullOrEmpty()) {
        stopTime
    } else {
        tMdMin.toLocalDateTimeWithPattern(timeParsePattern).toInstant(timeZone).epochSeconds
    }
    // If sec is negative, both keep these starting values: 0 seconds and the unchanged minute
    // count.
    var stopSec = 0.toLong()
    var minutesInt = minutes?.toLong() ?: 0L
    // Seconds between the reference time and the stop moment
    val sec = stopTime - time0
    // With no reference time, time0 is the stop time, so sec is 0.
    if (sec >= 0) {
        // Every whole minute is carried. For example, sec = 130 gives 10 seconds and minutes + 2.
        if (sec >= 60) {
            stopSec = sec % 60
            minutesInt += sec / 60
        } else {
            stopSec = sec
        }
    }
    return Stopped(
        time = LiveTime(minutes = minutesInt.toInt(), seconds = stopSec.toInt()),
        timeName = timeName
    )
}

fun getSimpleModifyMinActiveTime(
    minutes: Int?,
    modifyMin: String,
    timeName: String
): SimpleModifyMinActive {
    val timeZone = FixedOffsetTimeZone(UtcOffset(3))
    val modifyMinTime = modifyMin.toLocalDateTimeWithPattern(timeParsePattern)
        .toInstant(timeZone).epochSeconds
    // Minutes are sent as seconds, so 12 becomes 720, next to the modifyMin instant in epoch
    // seconds.
    return SimpleModifyMinActive(
        minutes = (minutes ?: 0) * 60,
        modifyMinInSeconds = modifyMinTime.toInt(),
        timeName = timeName
    )
}

fun getSimpleActiveTime(minutes: Int?, timeName: String): SimpleActive {
    // Multiplying by 60 and splitting back always leaves 0 seconds and the minutes unchanged; for
    // example 7 gives 420, then 7 minutes and 0 seconds, and null minutes gives 0:00.
    val minutesWithTick = (minutes ?: 0) * 60L
    val minutesOutput = minutesWithTick / 60
    val secondsOutput = minutesWithTick % 60
    return SimpleActive(
        time = LiveTime(minutes = minutesOutput.toInt(), seconds = secondsOutput.toInt()),
        timeName = timeName
    )
}
