/*
 * Configures a MaterialLiveCalendar for one CalendarType and then builds it. It sets today's date,
 * the selected date, the minimum and maximum dates, and the active days from a LiveCalendarBetDate
 * list. Each picked day is passed on: in RESULTS mode to ICalendarPresenter, and in the other
 * modes to MyBetsDataProvider and CalendarActionsDelegate. setSelectedDay reads calendarActiveDays
 * and calendarMaximumDate from the view, so it depends on values that initialize stored there.
 */
package com.norlenor.android.norlenor.ui.calendar

import com.norlenor.android.norlenor.ui.betHistory.MyBetsDataProvider

import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.extention.calendarPagerAdapter.MyCalendarDay
import com.norlenor.android.norlenor.network.response.LiveCalendarBetDate
import java.text.SimpleDateFormat
import java.util.Calendar
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class MyCalendar(
    val calendarView: MaterialLiveCalendar,
    private val calendarActionsDelegate: CalendarActionsDelegate?,
    private val sportId: String?,
    private val type: CalendarType,
    private val calendarViewDate: List<LiveCalendarBetDate>? = null,
    private val selectedDate: Calendar? = null,
    private val clickDayCallback: ((Calendar) -> Unit?)? = null,
    private val resultsPresenter: ICalendarPresenter? = null,
    // The my-bets screen's date chip and analytics, told about each picked day.
    private val myBetsDataProvider: MyBetsDataProvider? = null
) {
    /**
     * Order matters here: dates and limits are assigned first, build() runs on them, and only then
     * is the day-click listener attached.
     */
    fun initialize() {
        val strDatePattern = "yyyy-MM-dd"

        // Formats the view's selected date as a yyyy-MM-dd string for the presenter or the
        // delegate, using the default time zone of SimpleDateFormat.
        val sdf = SimpleDateFormat(strDatePattern)
        // The current UTC epoch second is converted by TimeUtil, and only the year, month and day
        // of the result are copied into a Calendar. The month is decremented because Calendar
        // months start at zero.
        val customTimeZoneDateTime = TimeUtil.getZonedDateTime(
            timestamp = ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond()
        )
        val currentDate = Calendar.getInstance().apply {
            set(
                customTimeZoneDateTime.year,
                customTimeZoneDateTime.month.value - 1,
                customTimeZoneDateTime.dayOfMonth
            )
        }
        // Cloning gives the view its own instance, so later changes through it don't reach
        // currentDate or the caller's selectedDate.
        calendarView.currentDate = currentDate.clone() as Calendar
        // SUMMARY_BET_CALENDAR is skipped here because its branch assigns selectedDate itself,
        // with a fallback.
        if (selectedDate != null && type != CalendarType.SUMMARY_BET_CALENDAR) {
            calendarView.selectedDate = selectedDate.clone() as Calendar
        }

        when (type) {
            CalendarType.LIVE_CALENDAR -> {
                // In live mode no day before today can be reached.
                calendarView.calendarMinimumDate = currentDate.clone() as Calendar

                val calendarActiveDay = calendarViewDate?.map {
                    val cal: Calendar = Calendar.getInstance()
                    // The last three characters of day are dropped before parsing, so
                    // "1700000000123" becomes 1700000000. A non-numeric result passes null to
                    // TimeUtil. A day shorter than three characters cannot be trimmed this way.
                    val calendarDateTime = TimeUtil.getZonedDateTime(
                        timestamp = it.day?.substring(0, it.day.length - 3)?.toLongOrNull()
                    )
                    cal.set(
                        calendarDateTime.year,
                        calendarDateTime.monthValue - 1,
                        calendarDateTime.dayOfMonth
                    )
                    // Live days always carry an event count of zero.
                    MyCalendarDay(cal, 0)
                }
                calendarView.calendarActiveDays = calendarActiveDay
                // The latest active day becomes the upper limit; with no active days it is null.
                val calendarMaximumDate = calendarView.calendarActiveDays
                    ?.sortedBy { it.calendar.time.time }
                    ?.lastOrNull()
                    ?.calendar

                calendarView.calendarMaximumDate = calendarMaximumDate
            }

            CalendarType.SUMMARY_BET_CALENDAR -> {
                // Summary days are parsed as yyyy-MM-dd in MOSCOW_TIME_ZONE. A count that is
                // missing or not numeric becomes 0. A null day leaves the Calendar at its current
                // instant.
                val calendarActiveDay = calendarViewDate?.map {
                    val time: Calendar = Calendar.getInstance()
                    it.day?.let { itDay ->
                        val calendarDateTime = TimeUtil.getZonedDateTime(
                            dateEvent = itDay,
                            timeZone = MOSCOW_TIME_ZONE,
                            pattern = "yyyy-MM-dd",
                            outputTimeZone = MOSCOW_TIME_ZONE
                        )
                        // If parsing returns null, the fixed fallback year, month and day are
                        // used. The fallback month is also reduced by one to match Calendar's
                        // zero-based months.
                        time.set(
                            calendarDateTime?.year ?: 2003,
                            (calendarDateTime?.monthValue ?: 2) - 1,
                            calendarDateTime?.dayOfMonth ?: 1
                        )
                    }
                    MyCalendarDay(
                        calendar = time,
                        eventCount = it.count?.toIntOrNull() ?: 0
                    )
                }

                calendarView.calendarActiveDays = calendarActiveDay
                // Unlike live mode, the maximum is the last day in list order, not a sorted
                // maximum. It falls back to today when there are no active days.
                calendarView.calendarMaximumDate = calendarView
                    .calendarActiveDays
                    ?.lastOrNull()
                    ?.calendar
                    ?.clone() as Calendar?
                    ?: currentDate.clone() as Calendar
                // An explicit selectedDate wins; otherwise the last active day is selected, and
                // otherwise today.
                calendarView.selectedDate = (
                    if (selectedDate != null)
                        selectedDate.clone() as Calendar
                    else
                        calendarView.calendarActiveDays
                            ?.lastOrNull()
                            ?.calendar
                            ?.clone() as Calendar?
                            ?: currentDate.clone() as Calendar
                    )
                // The minimum is the first active day in list order, or null when the list is
                // empty or absent.
                calendarView.calendarMinimumDate = calendarView
                    .calendarActiveDays
                    ?.firstOrNull()
                    ?.calendar
                    ?.clone() as Calendar?
            }

            else -> {
                // The minimum is taken from the last element, with its day parsed whole, without
                // live mode's three-character trim. last() requires a non-empty list.
                if (calendarViewDate != null) {
                    val minimumDate =
                        TimeUtil.getZonedDateTime(
                            timestamp = calendarViewDate.last().day?.toLongOrNull()
                        )
                    val cal: Calendar = Calendar.getInstance()
                    cal.set(
                        minimumDate.year,
                        minimumDate.monthValue - 1,
                        minimumDate.dayOfMonth
                    )
                    calendarView.calendarMinimumDate = cal
                    calendarView.calendarMaximumDate = currentDate.clone() as Calendar
                } else if (type == CalendarType.RESULTS) {
                    val minimumDate = Calendar.getInstance()
                    // Calendar months start at zero, so index 1 here is the second month.
                    minimumDate.set(2003, 1, 12)
                    calendarView.calendarMaximumDate =
                        currentDate.clone() as? Calendar ?: Calendar.getInstance()
                    calendarView.selectedDate =
                        selectedDate?.clone() as? Calendar ?: currentDate.clone() as Calendar
                    calendarView.calendarMinimumDate = minimumDate
                } else {
                    calendarView.calendarMaximumDate = currentDate.clone() as Calendar
                }
            }
        }

        // build() consumes the dates and limits assigned above.
        calendarView.build()

        if (type == CalendarType.RESULTS) {
            calendarView.setOnDayClickListener {
                clickDayCallback?.invoke(calendarView.selectedDate)
                // The presenter receives the formatted date with forcedUpdate false. When it
                // finishes, it clicks collapsingView, if there is one.
                resultsPresenter?.clickOnDate(
                    date = calendarView.getSelectedDateStr(sdf),
                    doAfterTerminate = {
                        calendarView.collapsingView?.performClick()
                    },
                    forcedUpdate = false
                )
            }
        } else {
            // The callback gets the date first, then the my-bets provider is notified, and then
            // the delegate loads data with the same collapse-on-finish action.
            calendarView.setOnDayClickListener {
                clickDayCallback?.invoke(calendarView.selectedDate)
                myBetsDataProvider?.onDateClicked()
                myBetsDataProvider?.sendChangeDateInfoToAnalytics()
                calendarActionsDelegate?.getData(
                    sportId,
                    calendarView.getSelectedDateStr(sdf),
                    {
                        calendarView.collapsingView?.performClick()
                    })
            }
        }
    }

    /**
     * Chooses the upper limit that goes with the new selection, using the same choices as
     * initialize. Live mode uses the latest active day by time, and summary mode uses the last
     * listed day. RESULTS without data keeps the view's current maximum. Every other case uses a
     * clone of the selected day itself.
     */
    fun setSelectedDay(selectedDate: Calendar) {
        val maximumDate: Calendar? =
            when (type) {
                CalendarType.LIVE_CALENDAR -> {
                    calendarView.calendarActiveDays
                        ?.sortedBy { it.calendar.time.time }
                        ?.lastOrNull()
                        ?.calendar
                }
                CalendarType.SUMMARY_BET_CALENDAR -> {
                    calendarView.calendarActiveDays
                        ?.lastOrNull()
                        ?.calendar
                }
                else -> {
                    if (calendarViewDate != null) {
                        selectedDate.clone() as Calendar
                    } else if (type == CalendarType.RESULTS) {
                        calendarView.calendarMaximumDate
                    } else {
                        selectedDate.clone() as Calendar
                    }
                }
            }
        calendarView.setSelectedDate(selectedDate, maximumDate)
    }

}
