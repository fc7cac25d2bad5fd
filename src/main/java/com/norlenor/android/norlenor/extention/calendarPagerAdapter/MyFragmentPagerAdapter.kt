/*
 * A ViewPager adapter that shows one month per page, counting months from minimumDate up to
 * maximumDate. Each page fills a six-by-seven grid of day cells with day numbers and event counts,
 * then enables or disables each cell. Enabled cells are recorded in daysMap so that taps and
 * next/previous navigation can move the highlight. The caller owns the selected date through
 * getSelectedDate and setSelectedDate, while selectedDay holds the views currently highlighted.
 */
package com.norlenor.android.norlenor.extention.calendarPagerAdapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norlenor.android.norlenor.R
import java.util.Calendar

/**
 * init fills in minimumDate or maximumDate when either is null. A non-null calendarActiveDays
 * limits which days can be picked and supplies the event counts.
 */
class MyFragmentPagerAdapter(
    private val currentDate: Calendar,
    private val getSelectedDate: () -> Calendar,
    private val setSelectedDate: (Calendar) -> Unit,
    private var minimumDate: Calendar? = null,
    private var maximumDate: Calendar? = null,
    var onDayClickedCallback: ((Calendar) -> Unit)? = null,
    var calendarActiveDays: List<MyCalendarDay>? = null,
    private val startDayName: StartDayNames = StartDayNames.MONDAY,
) : PagerAdapter() {

    private val currentDayBackground = R.drawable.calendar_current_day_background
    /**
     * Resolved the first time a selected day is rendered. Until then, onDayClicked paints the new
     * selection white.
     */
    private var selectedDayTextColor: Int? = null

    private val selectedDayBackground = R.drawable.calendar_selected_day_background

    /**
     * Six rows of seven cell ids, filled in row order, so every page shows 42 consecutive days.
     */
    private val weeks = arrayListOf(
        arrayListOf(
            R.id.mondayWeek1,
            R.id.tuesdayWeek1,
            R.id.wednesdayWeek1,
            R.id.thursdayWeek1,
            R.id.fridayWeek1,
            R.id.saturdayWeek1,
            R.id.sundayWeek1
        ),
        arrayListOf(
            R.id.mondayWeek2,
            R.id.tuesdayWeek2,
            R.id.wednesdayWeek2,
            R.id.thursdayWeek2,
            R.id.fridayWeek2,
            R.id.saturdayWeek2,
            R.id.sundayWeek2
        ),
        arrayListOf(
            R.id.mondayWeek3,
            R.id.tuesdayWeek3,
            R.id.wednesdayWeek3,
            R.id.thursdayWeek3,
            R.id.fridayWeek3,
            R.id.saturdayWeek3,
            R.id.sundayWeek3
        ),
        arrayListOf(
            R.id.mondayWeek4,
            R.id.tuesdayWeek4,
            R.id.wednesdayWeek4,
            R.id.thursdayWeek4,
            R.id.fridayWeek4,
            R.id.saturdayWeek4,
            R.id.sundayWeek4
        ),
        arrayListOf(
            R.id.mondayWeek5,
            R.id.tuesdayWeek5,
            R.id.wednesdayWeek5,
            R.id.thursdayWeek5,
            R.id.fridayWeek5,
            R.id.saturdayWeek5,
            R.id.sundayWeek5
        ),
        arrayListOf(
            R.id.mondayWeek6,
            R.id.tuesdayWeek6,
            R.id.wednesdayWeek6,
            R.id.thursdayWeek6,
            R.id.fridayWeek6,
            R.id.saturdayWeek6,
            R.id.sundayWeek6
        )
    )

    /**
     * The highlighted day and event-count views. onDayClicked restores their colors before it
     * highlights another cell.
     */
    private var selectedDay: Pair<TextView, TextView>? = null
    private var MONTH_IN_YEAR = 12
    private var PAGE_COUNT = 0
    private var START_PAGE = 0
    /**
     * Maps the (month, day of month) of every enabled cell rendered so far to its views. The key
     * has no year, so a later page with the same month and day replaces the entry.
     */
    private val daysMap = hashMapOf<Pair<Int, Int>, Pair<TextView, TextView>>()


    init {
        MONTH_IN_YEAR = 12
        PAGE_COUNT = MONTH_IN_YEAR * 100
        START_PAGE = PAGE_COUNT / 2

        if (minimumDate == null) {
            minimumDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2003)
                set(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, 12)
            }
        }

        if (maximumDate == null) {
            // START_PAGE is still 12 * 100 / 2 = 600 here, so the default maximum lies 600 months
            // after currentDate.
            maximumDate = (currentDate.clone() as Calendar).apply {
                add(Calendar.MONTH, START_PAGE)
            }
        }

        // The number of months from minimumDate to maximumDate, inclusive. For example, January
        // 2020 to March 2021 gives (2 - 0) + 12 * 1 + 1 = 15 pages.
        PAGE_COUNT = (maximumDate!![Calendar.MONTH] - minimumDate!![Calendar.MONTH]) + (MONTH_IN_YEAR * (maximumDate!![Calendar.YEAR] - minimumDate!![Calendar.YEAR])) + 1
        // The selected month's offset from minimumDate's month. With a minimum of January 2020 and
        // a selection of February 2020 it is (1 - 0) + 12*2020 - 12*2020 = 1.
        START_PAGE = (getSelectedDate()[Calendar.MONTH] - minimumDate!![Calendar.MONTH]) + (MONTH_IN_YEAR * (getSelectedDate()[Calendar.YEAR])) - (MONTH_IN_YEAR * (minimumDate!![Calendar.YEAR]))
    }

    override fun isViewFromObject(view: View, mObject: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so an identity match is enough.
        return view == mObject
    }

    override fun getCount(): Int {
        return PAGE_COUNT
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.calendar_pager_item, null)
        container.addView(view)

        // Page 0 is minimumDate's month. The day of month carried over from minimumDate is removed
        // in the next steps.
        val startOfMonthCalendar = (minimumDate!!.clone() as Calendar).apply {
            add(Calendar.MONTH, position)
        }
        // Captured before stepping back, so that cells from neighbouring months can be disabled.
        val monthOfYear = startOfMonthCalendar[Calendar.MONTH]

        // Step back to the first day shown in the month grid
        startOfMonthCalendar.add(Calendar.DAY_OF_MONTH, -(startOfMonthCalendar[Calendar.DAY_OF_MONTH]))
        // Starting from the last day of the previous month, this moves back by DAY_OF_WEEK minus
        // startDayName.dayNum. For example, a Thursday (5) with a dayNum of 2 steps back 3 days. A
        // negative difference moves forward instead.
        startOfMonthCalendar.add(Calendar.DAY_OF_MONTH, -(startOfMonthCalendar[Calendar.DAY_OF_WEEK] - startDayName.dayNum))

        weeks.forEach { week ->
            week.forEach { dayViewId ->
                val dayView = view.findViewById<FrameLayout>(dayViewId)
                val dayTextView = dayView.findViewById<TextView>(R.id.tvDay)
                val dayEventTextView = dayView.findViewById<TextView>(R.id.tvEventCount)
                // A linear search for each cell. A date missing from the list shows no event
                // count.
                val currentCalendarViewDay = calendarActiveDays?.firstOrNull { it.calendar.equalsDate(startOfMonthCalendar) }
                val eventCount = currentCalendarViewDay?.let { it.eventCount } ?: 0

                dayEventTextView.text = if (eventCount > 0) eventCount.toString() else ""
                dayTextView.text = startOfMonthCalendar[Calendar.DAY_OF_MONTH].toString()

                if (dayIsEnabled(startOfMonthCalendar, monthOfYear)) {
                    if (startOfMonthCalendar.equalsDate(currentDate)) {
                        dayTextView.setTextColor(container.context.resources.getColor(R.color.activeDayColor))
                        dayTextView.setBackgroundResource(currentDayBackground)
                    }
                    if (startOfMonthCalendar.equalsDate(getSelectedDate())) {
                        // Whichever rendered cell matches the selection becomes the cell that
                        // onDayClicked will reset.
                        selectedDay = Pair(dayTextView, dayEventTextView)
                        dayTextView.setBackgroundResource(selectedDayBackground)

                        if (selectedDayTextColor == null) {
                            selectedDayTextColor = ContextCompat.getColor(container.context, R.color.calendar_selected_day_text_color)
                        }

                        val finalColor = selectedDayTextColor ?: Color.WHITE

                        dayTextView.setTextColor(finalColor)
                        dayEventTextView.setTextColor(finalColor)
                    }
                    // A copy, so the listener keeps this cell's date while the loop goes on
                    // advancing startOfMonthCalendar.
                    val dayInitDate = (startOfMonthCalendar.clone() as Calendar).apply {
                        daysMap[Pair(this[Calendar.MONTH], this[Calendar.DAY_OF_MONTH])] = Pair(dayTextView, dayEventTextView)
                    }
                    dayTextView.setOnClickListener {
                        onDayClicked(dayInitDate)
                    }
                } else {
                    dayTextView.setTextColor(container.context.resources.getColor(R.color.disableDayColor))
                    // Disabled cells get a listener that does nothing.
                    dayTextView.setOnClickListener {  }
                }
                startOfMonthCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        return view
    }

    /**
     * Compares only the year, month and day fields, so different times on the same day are equal.
     */
    private fun Calendar.equalsDate(calendar: Calendar): Boolean {
        return this[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH] &&
            this[Calendar.MONTH] == calendar[Calendar.MONTH] &&
            this[Calendar.YEAR] == calendar[Calendar.YEAR]
    }

    /**
     * A day is enabled when it is in the page's month, lies within minimumDate and maximumDate
     * inclusive, and appears in calendarActiveDays. When that list is null, every such day is
     * enabled.
     */
    private fun dayIsEnabled(currentDate: Calendar, monthOfYear: Int): Boolean = currentDate[Calendar.MONTH] == monthOfYear &&
        moreThanMinimum(currentDate) &&
        lessThanMaximum(currentDate) &&
        (calendarActiveDays?.any { it.calendar.equalsDate(currentDate) } ?: true)

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        (container as ViewPager).removeView(view as View)
    }

    /**
     * Compares inclusively by year, then month, then day. With a maximum of 15 March 2024, 15
     * March gives true and 1 April gives false. A null maximum compares every field against 0.
     */
    fun lessThanMaximum(current: Calendar): Boolean {
        return when {
            current[Calendar.YEAR] < (maximumDate?.let { it[Calendar.YEAR] } ?: 0) -> true
            current[Calendar.YEAR] == (maximumDate?.let { it[Calendar.YEAR] } ?: 0) -> when {
                current[Calendar.MONTH] < (maximumDate?.let { it[Calendar.MONTH] } ?: 0) -> true
                current[Calendar.MONTH] == (maximumDate?.let { it[Calendar.MONTH] } ?: 0) ->
                    current[Calendar.DAY_OF_MONTH] <= (maximumDate?.let { it[Calendar.DAY_OF_MONTH] } ?: 0)
                else -> false
            }
            else -> false
        }
    }

    /**
     * The mirror of lessThanMaximum, checked against minimumDate and inclusive of the minimum day
     * itself.
     */
    fun moreThanMinimum(current: Calendar): Boolean {
        return when {
            current[Calendar.YEAR] > (minimumDate?.let { it[Calendar.YEAR] } ?: 0) -> true
            current[Calendar.YEAR] == (minimumDate?.let { it[Calendar.YEAR] } ?: 0) -> when {
                current[Calendar.MONTH] > (minimumDate?.let { it[Calendar.MONTH] } ?: 0) -> true
                current[Calendar.MONTH] == (minimumDate?.let { it[Calendar.MONTH] } ?: 0) ->
                    current[Calendar.DAY_OF_MONTH] >= (minimumDate?.let { it[Calendar.DAY_OF_MONTH] } ?: 0)
                else -> false
            }
            else -> false
        }
    }

    /**
     * Shifts the Calendar returned by getSelectedDate in place, rolling over month ends, then
     * handles it like a tap.
     */
    fun nextDayClicked(amountDays: Int = 1) {
        getSelectedDate().apply {
            add(Calendar.DATE, amountDays)
            onDayClicked(this)
        }
    }

    /**
     * If the shifted date has no entry in daysMap, the selection is still stored and the callback
     * still fires, but no cell gets highlighted.
     */
    fun prevDayClicked(amountDays: Int = 1) {
        getSelectedDate().apply {
            add(Calendar.DATE, -amountDays)
            onDayClicked(this)
        }
    }

    private fun onDayClicked(dateClicked: Calendar) {
        // Null when this month and day were never rendered as an enabled cell.
        val currentDay = daysMap[Pair(dateClicked[Calendar.MONTH], dateClicked[Calendar.DAY_OF_MONTH])]
        val currentDayText = currentDay?.first
        val currentDayEventText = currentDay?.second

        // The colors used to restore the previously highlighted cell. They fall back to black when
        // the clicked date has no cell.
        val dayTextColor = currentDayText?.let { it.context.resources.getColor(R.color.text_black_or_white_color) } ?: Color.BLACK
        val eventTextColor = currentDayText?.let { it.context.resources.getColor(R.color.text_gray_or_light_gray_color) } ?: Color.BLACK

        selectedDay?.let {
            it.first.setTextColor(dayTextColor)
            it.second.setTextColor(eventTextColor)
        }

        // setSelectedDate has not run yet, so this compares the selection as the supplier
        // currently returns it.
        if (getSelectedDate().equalsDate(currentDate)) {
            selectedDay?.first?.setBackgroundResource(currentDayBackground)
        } else {
            selectedDay?.first?.setBackgroundResource(R.color.white_or_main_gray_background_color)
        }

        currentDayText?.setBackgroundResource(selectedDayBackground)
        val finalColor = selectedDayTextColor ?: Color.WHITE

        currentDayText?.setTextColor(finalColor)
        currentDayEventText?.setTextColor(finalColor)

        // The new selection is stored before the callback runs, so the callback sees it.
        setSelectedDate(dateClicked)
        selectedDay = currentDay
        onDayClickedCallback?.let { it(dateClicked) }
    }

    /**
     * Overrides the page count derived in init and sets the start page to half of it. Pages still
     * map to months after minimumDate.
     */
    fun setPageCount(pageCount: Int) {
        this@MyFragmentPagerAdapter.PAGE_COUNT = pageCount
        START_PAGE = pageCount / 2
    }

    /**
     * The page ViewPager should open on. After init, this is the selected date's month.
     */
    fun getStartPage(): Int {
        return START_PAGE
    }
}
