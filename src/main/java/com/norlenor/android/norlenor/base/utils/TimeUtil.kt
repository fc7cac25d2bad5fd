/*
 * Converts server date strings and epoch-second values into display text at the user's chosen UTC
 * offset, and builds the running match timers shown for live events. A string is parsed by
 * dateParserUtil into a LocalDateTime and read as wall time at an input offset (Moscow by
 * default). The same instant is then re-expressed at the offset from getTimeZoneViewNames for
 * LoginController.zoneOffsetPosition, falling back to MOSCOW_OFFSET_POSITION, and formatted back
 * through dateParserUtil. The current moment comes from the shared
 * TimeCheckFragmentPresenter.timeStamp in epoch seconds; the timer paths treat 0 as unset and fall
 * back to the device clock at +03:00. Timers are built by getUpdateTime, which filters by status
 * and sport lists, and the text is wrapped by updateTime, updateSpannableTimeWithColor and
 * updateFullEventTime.
 */
package com.norlenor.android.norlenor.base.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.MOSCOW_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.UTC_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object TimeUtil {
    /**
     * Patterns are handed to dateParserUtil for formatting; those containing a newline put the
     * date and the time on separate lines.
     */
    const val TIME_FORMAT = "HH:mm"
    const val TIME_FORMAT_MIN_WITH_SEC = "HH:mm:ss"
    const val LINE_EVENT_DATE_FORMAT = "dd.MM, HH:mm"
    const val LINE_EVENT_DATE_FORMAT_DOUBLE_STR = "dd.MM\nHH:mm"
    const val TIME_FORMAT_WITH_SEC = "dd.MM\nHH:mm:ss"
    const val DATE_FULL_FORMAT_DOUBLE_STR = "dd.MM.yy\nHH:mm"
    const val DATE_FULL_DELIMITER_DOT = "dd.MM.yy, HH:mm"
    const val DATE_FULL_YEAR_DELIMITER_DOT = "dd.MM.yyyy, HH:mm"
    const val DATE_FULL_PATTERN_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FULL_PATTERN_TIME_FORMAT_MIN = "yyyy-MM-dd HH:mm"
    const val DATE_FULL_PATTERN_TIME_FORMAT_MIN_DOTES = "dd.MM.yyyy HH:mm"
    const val DATE_WITHOUT_TIME_PATTERN = "dd.MM.yyyy"
    const val DATE_WITHOUT_TIME_PATTERN_SEND = "yyyy-MM-dd"
    const val DATE_MONTH_NAME_WITHOUT_YEAR = "dd MMMM в HH:mm"
    const val DATE_SHORT_MONTH = "dd MMM yyyy"
    /**
     * Returned by the formatting methods instead of throwing whenever the time is null or parsing
     * produced null.
     */
    const val UNDEFINED_VALUE = "Undefined time value"

    // лист спортов, которые останавливают таймер во время остановок
    val STOP_TIMER_SPORTS = listOf(7,
        3,
        19,
        8,
        43,
        36,
        24,
        71,
        6,
        13,
        57,
        73)

    // лист спортов, на которые таймер не отображается
    val SPORT_WITHOUT_TIMER = listOf(
        49,
        5,
        23,
        12,
        47,
        26,
        46,
        58,
        2)

    /**
     * One parser instance, built once, does all string parsing and pattern formatting for the
     * object.
     */
    private val dateParserUtil: IDateParser = DateParserUtilBuilder().build()
    // лист соревнований, которые требуют настройки таймера
    val SPORT_TIMEOUT = listOf(
        3,
        17,
        37,
        43,
        49,
        58,
        62,
        68,
        73,
        94,
        99,
        118,
        125,
        152,
        219,
        300,
        342,
        244,
        347,
        358,
        390,
        383,
        425,
        438,
        444
    )

    /**
     * The parsed time is formatted with pattern at the user's offset; a parse that yields null
     * gives UNDEFINED_VALUE.
     */
    fun getTime(dateEvent: String, pattern: String = TIME_FORMAT, timeZone: ZoneOffset = MOSCOW_TIME_ZONE, patternIn: String = DATE_FULL_PATTERN_TIME_FORMAT_MIN): String {
        return formatTime(getZonedDateTime(dateEvent, timeZone, patternIn), pattern)
    }

    /**
     * A null timestamp becomes 0, the epoch start, so with a user offset of +03:00 and TIME_FORMAT
     * the result is "03:00".
     */
    fun getTime(dateEvent: Long?, pattern: String = TIME_FORMAT): String {
        return formatTime(getZonedDateTime(dateEvent), pattern)
    }

    /**
     * Picks a tomorrow/today/yesterday label when the event's day differs from the shared
     * timestamp's day by +1, 0 or -1 within the same year and month. Otherwise it formats with
     * pattern. Example: now the 15th, event the 16th at 18:30 gives "<tomorrow>, 18:30". A null
     * parse makes all three checks false and yields UNDEFINED_VALUE.
     */
    fun getEventTime(context: Context, dateEvent: String, pattern: String = TIME_FORMAT, timeZone: ZoneOffset = MOSCOW_TIME_ZONE): String {
        val time = getZonedDateTime(dateEvent, timeZone)
        val timeStamp = getZonedDateTime(TimeCheckFragmentPresenter.timeStamp)
        // Once time?.year equals the timestamp's year, time is known to be non-null, so the
        // following time.month and time.dayOfMonth compile without safe calls.
        val yesterday = (time?.year == timeStamp.year) && (time.month == timeStamp.month) && (time.dayOfMonth - timeStamp.dayOfMonth == -1)
        val today = (time?.year == timeStamp.year) && (time.month == timeStamp.month) && (abs(time.dayOfMonth - timeStamp.dayOfMonth) == 0)
        val tomorrow = (time?.year == timeStamp.year) && (time.month == timeStamp.month) && (time.dayOfMonth - timeStamp.dayOfMonth == 1)
        return when {
            tomorrow -> "${context.getString(R.string.tomorrow)}, ${formatTime(time, TIME_FORMAT)}"
            today -> "${context.getString(R.string.today)}, ${formatTime(time, TIME_FORMAT)}"
            yesterday -> "${context.getString(R.string.yesterday)}, ${formatTime(time, TIME_FORMAT)}"
            else -> formatTime(time, pattern)
        }
    }

    /**
     * Uses the same day labelling as getEventTime, but joins label and time with " в " instead of
     * a comma.
     */
    fun getEventTimeLastAuth(context: Context, dateEvent: String, pattern: String = TIME_FORMAT, timeZone: ZoneOffset = MOSCOW_TIME_ZONE): String {
        val time = getZonedDateTime(dateEvent, timeZone, pattern)
        val timeStamp = getZonedDateTime(TimeCheckFragmentPresenter.timeStamp)
        val yesterday = (time?.year == timeStamp.year) && (time.month == timeStamp.month) && (time.dayOfMonth - timeStamp.dayOfMonth == -1)
        val today = (time?.year == timeStamp.year) && (time.month == timeStamp.month) && (abs(time.dayOfMonth - timeStamp.dayOfMonth) == 0)
        val tomorrow = (time?.year == timeStamp.year) && (time.month == timeStamp.month) && (time.dayOfMonth - timeStamp.dayOfMonth == 1)
        return when {
            tomorrow -> "${context.getString(R.string.tomorrow)} в ${formatTime(time, TIME_FORMAT)}"
            today -> "${context.getString(R.string.today)} в ${formatTime(time, TIME_FORMAT)}"
            yesterday -> "${context.getString(R.string.yesterday)} в ${formatTime(time, TIME_FORMAT)}"
            else -> formatTime(time, pattern)
        }
    }

    /**
     * Same parse-and-format path as getTime with the default input pattern, and with
     * UNDEFINED_VALUE on a null parse.
     */
    fun getLiveEventTime(dateEvent: String, pattern: String = TIME_FORMAT, timeZone: ZoneOffset = MOSCOW_TIME_ZONE): String {
        return formatTime(getZonedDateTime(dateEvent, timeZone), pattern)
    }

    /**
     * Central null guard: every pattern-based format call in this object except getTimeResult and
     * getTimeForResultEvents passes through here or one of its fixed-pattern twins below.
     */
    fun formatTime(time: ZonedDateTime?, pattern: String): String {
        return if (time == null) UNDEFINED_VALUE
        else dateParserUtil.correctFormatZonedDateTimeToFormat(time, pattern)
    }

    /**
     * The input is read as Moscow wall time and shown at the user's offset, so an input of
     * 09:00:00 with a user offset of +05:00 gives "11:00".
     */
    fun getTimeResult(dateEvent: String?, pattern: String = TIME_FORMAT): String {
        val time = getZonedDateTimeWithSeconds(dateEvent, MOSCOW_TIME_ZONE)
        return time?.let { dateParserUtil.correctFormatZonedDateTimeToFormat(it, pattern) } ?: UNDEFINED_VALUE
    }

    /**
     * The input is read at the user's own offset and shown at that same offset, so the clock
     * digits stay unchanged; only the pattern changes.
     */
    fun getTimeForResultEvents(dateEvent: String?, pattern: String = TIME_FORMAT): String {
        val time = getZonedDateTimeWithSeconds(dateEvent, getTimeZoneViewNames(LoginController.zoneOffsetPosition
                ?: MOSCOW_OFFSET_POSITION))
        return time?.let { dateParserUtil.correctFormatZonedDateTimeToFormat(it, pattern) } ?: UNDEFINED_VALUE
    }

    /**
     * Fixed "HH:mm:ss" form of formatTime, with the same null handling.
     */
    fun formatFullTime(time: ZonedDateTime?): String {
        return if (time == null) UNDEFINED_VALUE
        else dateParserUtil.correctFormatZonedDateTimeToFormat(time, TIME_FORMAT_MIN_WITH_SEC)
    }

    /**
     * Fixed "dd.MM.yyyy" form of formatTime, with the same null handling.
     */
    fun formatDate(time: ZonedDateTime?): String {
        return if (time == null) UNDEFINED_VALUE
        else dateParserUtil.correctFormatZonedDateTimeToFormat(time, DATE_WITHOUT_TIME_PATTERN)
    }


    /**
     * The epoch seconds become wall time at the user's offset, and then that same offset is
     * attached, so the instant is kept. With +03:00, 3600 gives 04:00.
     */
    fun getZonedDateTime(timestamp: Long?): ZonedDateTime {
        val time = LocalDateTime.ofEpochSecond((timestamp ?: 0), 0, getTimeZoneViewNames(LoginController.zoneOffsetPosition
                ?: MOSCOW_OFFSET_POSITION))
        return ZonedDateTime.of(time, getTimeZoneViewNames(LoginController.zoneOffsetPosition
                ?: MOSCOW_OFFSET_POSITION))
    }

    /**
     * The parsed local time is taken as wall time at timeZone to fix an instant, and the instant
     * is re-expressed at outputTimeZone. Example: 12:00 read at +03:00 with output +05:00 becomes
     * 14:00 the same day. A null parse returns null.
     */
    fun getZonedDateTime(dateEvent: String,
                         timeZone: ZoneOffset = MOSCOW_TIME_ZONE,
                         pattern: String = DATE_FULL_PATTERN_TIME_FORMAT_MIN,
                         outputTimeZone: ZoneOffset = getTimeZoneViewNames(LoginController.zoneOffsetPosition
                                 ?: MOSCOW_OFFSET_POSITION)): ZonedDateTime? {
        val time = dateParserUtil.getLocalDateTime(dateEvent)
        return time?.let { ZonedDateTime.ofInstant(it, timeZone, ZoneId.of("Europe/Moscow")).toInstant().atOffset(outputTimeZone).toZonedDateTime() }
    }

    /**
     * The calendar date comes from dateEvent via DateTimeFormatter, and a non-matching string
     * throws instead of returning null. It is combined with the time of day of the shared
     * timestamp at the MOSCOW_OFFSET_POSITION offset, then read at timeZone and re-expressed at
     * outputTimeZone.
     */
    fun getSummaryBetDateTime(
        dateEvent: String,
        timeZone: ZoneOffset = MOSCOW_TIME_ZONE,
        pattern: String = DATE_WITHOUT_TIME_PATTERN_SEND,
        outputTimeZone: ZoneOffset = getTimeZoneViewNames(MOSCOW_OFFSET_POSITION),
    ): ZonedDateTime {
        return ZonedDateTime.ofInstant(LocalDateTime.of(LocalDate.parse(dateEvent, DateTimeFormatter.ofPattern(pattern)), LocalDateTime.ofEpochSecond(TimeCheckFragmentPresenter.timeStamp, 0, getTimeZoneViewNames(
            MOSCOW_OFFSET_POSITION)).toLocalTime()), timeZone, ZoneId.of("Europe/Moscow")).toInstant().atOffset(outputTimeZone).toZonedDateTime()
    }

    /**
     * A null string gives null. The input is read at timeZone (UTC by default) and always output
     * at the user's offset, so 09:00 read at UTC with a +03:00 user offset becomes 12:00.
     */
    fun getZonedDateTimeWithSeconds(dateEvent: String?, timeZone: ZoneOffset = UTC_TIME_ZONE): ZonedDateTime? {
        val time = dateEvent?.let { dateParserUtil.getLocalDateTime(it) }
        return time?.let { ZonedDateTime.ofInstant(it, timeZone, ZoneId.of("Europe/Moscow")).toInstant().atOffset(getTimeZoneViewNames(LoginController.zoneOffsetPosition
                ?: MOSCOW_OFFSET_POSITION)).toZonedDateTime() }
    }

    /**
     * The timer string from getUpdateTime already starts with ", ", so a period name is joined
     * directly, as in "<name>, 12:05". With no name only the timer is returned, which may be "".
     */
    private fun updateTime(item: LineResultsEventsDataObject): String {
        val stringTime: String = getUpdateTime(item)
        val timeName = item.timeName
        // если таймер есть и в нем что-то написано, то выводится период с номером и времнем
        return if (!timeName.isNullOrEmpty()) {
            "$timeName$stringTime"
        } else {
            stringTime
        }
    }

    /**
     * When stopMin is set and a timer exists, the colour runs from index 1 to the end, which skips
     * the leading comma of ", mm:ss". SpannableStringBuilder.append keeps the spans of the
     * appended timer, so the colour survives into the returned text.
     */
    fun updateSpannableTimeWithColor(item: LineResultsEventsDataObject, context: Context): SpannableStringBuilder {
        val stringTime: String = getUpdateTime(item)
        val spannableTimeName = SpannableStringBuilder("")
        val spannableTimer = SpannableStringBuilder("")
        spannableTimer.append(stringTime)
        val stopTimerValue = item.stopMin
        if (!stopTimerValue.isNullOrEmpty() && stringTime.isNotEmpty()) {
            val indexFrom = 1
            spannableTimer.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.live_event_stop_timer_color)), indexFrom, spannableTimer.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val timeName = item.timeName
        // если таймер есть и в нем что-то написано, то выводится период с номером и времнем
        if (!timeName.isNullOrEmpty()) {
            spannableTimeName.append(timeName)
        }
        // если не настроен, то вернется стоковый таймер
        spannableTimeName.append(spannableTimer)
        return spannableTimeName
    }

    /**
     * Returns "" for final or stopped events, for an empty minutes string, when timeTypeFl (not
     * the sport id) is in SPORT_TIMEOUT, for sports in SPORT_WITHOUT_TIMER, and when timeType is 0
     * or minutes is null. Sports in STOP_TIMER_SPORTS use calculateTime; all others use
     * calculateTimeSimple.
     */
    fun getUpdateTime(item: LineResultsEventsDataObject): String {
        // если событие закончено, то время не обновляется
        val statusNumber = item.statusNumber
        if (statusNumber != EventStatus.EVENT_STATUS_FINAL.id && statusNumber != EventStatus.EVENT_STATUS_STOPPED.id) {
            // если настроено, то от этого тоже не рассчитывается таймер
            val minutesFL = item.minutes
            // A null minutes value passes this check because null != true; it is rejected later by
            // the minutes null test.
            if (minutesFL?.isEmpty() != true && !SPORT_TIMEOUT.contains(item.timeTypeFl)) {
                // если в рассчет не входит спорт, то таймер не считается
                if (!SPORT_WITHOUT_TIMER.contains( item.idSport?.toInt())) {
                    if (item.timeType != 0 && item.minutes != null) {
                        // Для некоторых видов спорта расчет таймера идет иначе
                        return if (!STOP_TIMER_SPORTS.contains(item.idSport?.toInt())) {
                            calculateTimeSimple(item)
                        } else {
                            calculateTime(item)
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * dateEvent is read as epoch seconds, and a non-numeric value drops the time part. Example:
     * time 18:00, timer "<name>, 45:10" and minutesAdd "3" give "18:00, <name>, 45:10, +3
     * <extra>". An empty minutesAdd or "0" omits the tail, and a null context drops the translated
     * suffix.
     */
    fun updateFullEventTime(item: LineResultsEventsDataObject, context: Context?): String {
        val dateEventTime = item.dateEvent?.toLongOrNull()
        val stringTime = if (dateEventTime != null) { getTime(dateEventTime) } else { "" }
        val stringTimer = updateTime(item)
        val stretchEvent = if (context != null) { " ${context.getString(R.string.full_live_event_additional_time)}" } else { "" }
        return "$stringTime${if (stringTimer.isEmpty()) { "" } else { ", $stringTimer" }}${if (!item.minutesAdd.isNullOrEmpty() && item.minutesAdd != "0") { ", +${item.minutesAdd}$stretchEvent" } else { "" }}"
    }

    /**
     * Elapsed seconds are now + minutes·60 − period start, with every value at a fixed +03:00 so
     * the offsets cancel. If timeMinutesMd is empty, the start equals now and only the minutes
     * count. Example: now − start = 125 s and minutes "10" give 725 s, which is ", 12:05".
     */
    private fun calculateTimeSimple(item: LineResultsEventsDataObject): String {
        val offset: ZoneOffset = ZoneOffset.ofHours(3)
        val timeMin = if (!item.timeMinutesMd.isNullOrEmpty()) {
            item.timeMinutesMd?.let { dateParserUtil.getLocalDateTime(it) }
        } else {
            LocalDateTime.ofEpochSecond(TimeCheckFragmentPresenter.timeStamp, 0, offset)
        }
        // A shared timestamp of 0 is replaced by the device clock at +03:00.
        val timeStart = if(TimeCheckFragmentPresenter.timeStamp==0L){
            LocalDateTime.now(offset).toEpochSecond(offset)
        }else{
            TimeCheckFragmentPresenter.timeStamp
        }
        val addTime = TimeUnit.MINUTES.toSeconds(item.minutes?.toLongOrNull() ?: 0L)
        val timestampGlobal = (timeStart + addTime) - (timeMin?.toEpochSecond(offset)?: 0L)
        val diffSeconds = timestampGlobal
        val diffMinutes = TimeUnit.SECONDS.toMinutes(diffSeconds)
        val resultSeconds = diffSeconds - TimeUnit.MINUTES.toSeconds(diffMinutes)
        return ", ${formatStr(diffMinutes)}$diffMinutes:${formatStr(resultSeconds)}$resultSeconds"
    }

    /**
     * The reference is stopMin when present, so a stopped clock stays fixed; otherwise it is the
     * device clock (when the shared timestamp is 0) or getNow(). Seconds since modifyMin are added
     * to minutes. Example: minutes "44", stopMin 10:01:30, modifyMin 10:00:00 gives 90 s, which is
     * ", 45:30".
     */
    private fun calculateTime(item: LineResultsEventsDataObject): String {
        val time = if (!item.stopMin.isNullOrEmpty()) {
            getZonedDateTimeWithSeconds(item.stopMin, MOSCOW_TIME_ZONE)
        } else if(TimeCheckFragmentPresenter.timeStamp==0L){
            ZonedDateTime.now(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(3)))
        }else{
            getNow()
        }
        val timeStopTimer = if (!item.modifyMin.isNullOrEmpty()) {
            getZonedDateTimeWithSeconds(item.modifyMin, MOSCOW_TIME_ZONE)
        } else {
            null
        }
        var minutes = item.minutes?.toLongOrNull() ?: 0L
        val diffSeconds = time?.let { it.toEpochSecond() - (timeStopTimer?.toEpochSecond() ?: 0L) } ?: (timeStopTimer?.toEpochSecond() ?: 0L)
        // Seconds are clamped to 0 when the modify time lies after the reference time. All whole
        // minutes are carried: 130 seconds become minutes + 2 and 10 seconds.
        val diffSecondsRes = if (diffSeconds >= 0) {
            if (diffSeconds >= 60) {
                minutes += diffSeconds / 60
                diffSeconds % 60
            } else {
                diffSeconds
            }
        } else {
            0L
        }
        return ", ${formatStr(minutes)}$minutes:${formatStr(diffSecondsRes)}$diffSecondsRes"
    }

    /**
     * The shared timestamp becomes wall time at the MOSCOW_OFFSET_POSITION offset and is then
     * labelled with outOffsetPosition's offset without shifting. With the default the instant is
     * kept; with another position the clock digits are kept and the instant moves.
     */
    fun getNow(outOffsetPosition:Int= MOSCOW_OFFSET_POSITION): ZonedDateTime{
        return ZonedDateTime.of(LocalDateTime.ofEpochSecond(TimeCheckFragmentPresenter.timeStamp,0, getTimeZoneViewNames(
            MOSCOW_OFFSET_POSITION)),getTimeZoneViewNames(outOffsetPosition))
    }

    /**
     * Gives the user's offset in hours, so +05:30 gives 5.5 and −03:00 gives −3.0.
     */
    val timeZoneForBackEndFormat: Double get() {
        return (getTimeZoneViewNames(LoginController.zoneOffsetPosition?: MOSCOW_OFFSET_POSITION).totalSeconds.toDouble()/60.0)/60.0
    }

    /**
     * Both bounds must be non-null, otherwise the result is "". Each bound is formatted through
     * getTime(Long?), so with "HH:mm" the text reads "<start title> 10:00 <end title> 12:00".
     */
    fun createPeriodText(startDate: Long?, endDate: Long?, context: Context?, pattern: String): String {
        return if (startDate != null && endDate != null) {
            return "${context?.getString(R.string.start_time_title)} ${getTime(startDate, pattern)} ${context?.getString(R.string.end_time_title)} ${getTime(endDate, pattern)}"
        } else {
            ""
        }
    }

    /**
     * Returns only the padding prefix and callers append the value themselves: 5 gives "0" and 12
     * gives "".
     */
    fun formatStr(value: Long): String {
        return if (value < 10) "0" else ""
    }

    /**
     * Goes between a live period's name and its "mm:ss" time, as in calculateTime.
     */
    fun getTimeDelimiter(context: Context?): String = ", "

    /**
     * Pads to at least two digits: 7 gives "07" and 123 stays "123".
     */
    fun formatStringFromIntToMinimumTwoChars(value: Int): String = "${formatStr(value.toLong())}$value"

    /**
     * 125 seconds give "02:05".
     */
    fun secondsToMmSs(seconds: Int): String =
        "${formatStringFromIntToMinimumTwoChars(seconds / 60)}:${formatStringFromIntToMinimumTwoChars(seconds % 60)}"

    /**
     * "dd.MM в HH:mm" with the translated word between date and time.
     */
    fun LINE_EVENT_DATE_FORMAT_REDESIGN(context: Context): String =
        "dd.MM '${context.getTranslatableText(R.string.common_delimiter_time_in)}' HH:mm"

    /**
     * Seconds since the epoch at the start of the given day in the device's zone; day and month
     * follow Calendar, so (0, 0, 2008) is the last day of 2007.
     */
    fun dateToTimestamp(day: Int, month: Int, year: Int): Long =
        Calendar.getInstance().apply {
            // Clearing zeroes the hour, minute, second and millisecond that getInstance fills from
            // the current moment, so the result is midnight of that day; dividing by 1000 then
            // turns milliseconds into seconds.
            clear()
            set(year, month, day)
        }.timeInMillis / 1000
}
