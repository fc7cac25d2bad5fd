/*
 * A collapsible date picker built on AppBarLayout: collapsed, it shows one day and the arrow
 * buttons step selectedDate day by day; expanded, it shows a ViewPager of months and the arrows
 * flip pages. Page index counts months from calendarMinimumDate, so index 0 is that month.
 * selectedDate holds the chosen day, and showDate holds what the label shows.
 * MyFragmentPagerAdapter reads and writes selectedDate through lambdas and receives copies of the
 * bounds and active days, so initLayout must rerun after those properties change. Whether the view
 * is collapsed is read from the height of collapsingView, not from a stored flag.
 */
package com.norlenor.android.norlenor.extention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.databinding.CalendarViewBinding
import com.norlenor.android.norlenor.extention.calendarPagerAdapter.MyCalendarDay
import com.norlenor.android.norlenor.extention.calendarPagerAdapter.MyFragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Needs the attrs constructor so it can be inflated from XML; build() and setSelectedDate()
 * rebuild the layout after the public properties change.
 */
class MaterialLiveCalendar(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs) {
    /**
     * Null before inflation and after destroy(); every view getter below then yields null, so UI
     * updates do nothing.
     */
    private var binding: CalendarViewBinding? = null
    /**
     * Restricts day stepping to these dates; null or empty lets every day be reached.
     */
    var calendarActiveDays: List<MyCalendarDay>? = null
    /**
     * When selectedDate equals this day in collapsed mode, or showDate falls in its month in
     * expanded mode, the forward arrow is greyed and disabled.
     */
    var calendarMaximumDate: Calendar? = null
    var calendarMinimumDate: Calendar? = null
    /**
     * Set before code-driven page changes so onPageSelected does not shift showDate by the page
     * delta a second time; it is cleared at the end of onPageSelected.
     */
    private var isMyScroll = false
    /**
     * Milliseconds of the last accepted forward click; clicks closer than CLICK_DISTANCE to it are
     * dropped.
     */
    private var lastNextClickAction: Long = 0
    /**
     * Page seen by the previous onPageSelected; a swipe from page 10 to 12 adds 2 months to
     * showDate.
     */
    var lastPage = 0
    private var lastPreviousClickAction: Long = 0
    var onDayClickedCallback: ((Calendar) -> Unit)? = null
    var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Takes the current UTC epoch second through TimeUtil and subtracts 1 from the month, because
     * java.time months start at 1 and Calendar months at 0; the time of day stays that of
     * getInstance().
     */
    var currentDate: Calendar = Calendar.getInstance().apply {
        val zonedDateTime = TimeUtil.getZonedDateTime(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond())
        set(zonedDateTime.year, zonedDateTime.month.value - 1, zonedDateTime.dayOfMonth)
    }
        set(value) {
            // Only stores the value; the adapter keeps the date it was built with until initLayout
            // runs.
            field = value
        }
    /**
     * Clones are used throughout so the adapter, callbacks and this view never mutate one shared
     * Calendar.
     */
    var selectedDate: Calendar = currentDate.clone() as Calendar
    /**
     * In expanded mode this moves with swipes independently of selectedDate; the day-mode arrow
     * refreshers reset it to selectedDate.
     */
    var showDate: Calendar = currentDate.clone() as Calendar
    /**
     * Expanded height; collapsed mode is detected as a height within 10 px of minHeight.
     */
    val bigHeight = DimensionUtil.dpToPx(336)
    val minHeight = DimensionUtil.dpToPx(56)
    /**
     * currentDateFormatter points to this day format when collapsed and to monthDateFormatter when
     * expanded.
     */
    var simpleDateFormatter = SimpleDateFormat("dd.MM.yyyy")
    var monthDateFormatter = SimpleDateFormat("MMMM, yyyy")
    var currentDateFormatter = simpleDateFormatter
    private val rightArrowResource = R.drawable.ic_calendar_arrow_right
    private val leftArrowResource = R.drawable.ic_calendar_arrow_left
    private val calendarPager: ViewPager?
        get() = binding?.calendarPager
    val collapsingView: ViewGroup?
        get() = binding?.root as ViewGroup?
    private val currentDateLabel: AppCompatTextView?
        get() = binding?.currentDateLabel
    private val forwardButton: AppCompatImageButton?
        get() = binding?.forwardButton
    private val previousButton: AppCompatImageButton?
        get() = binding?.previousButton
    /**
     * Placeholder adapter built while calendarMinimumDate and calendarMaximumDate are still null;
     * initLayout replaces it. The day-click lambda selects the day, syncs showDate and the label,
     * notifies onDayClickedCallback and forces a collapse.
     */
    private var pagerAdapter =
        MyFragmentPagerAdapter(
                currentDate,
                {
                    selectedDate.clone() as Calendar
                },
                {
                    selectedDate = it.clone() as Calendar
                },
                calendarMinimumDate,
                calendarMaximumDate,
                {
                    selectedDate = it.clone() as Calendar
                    showDate = it.clone() as Calendar
                    currentDateLabel?.text = dateFormatter.format(selectedDate.time)
                    onDayClickedCallback?.invoke(selectedDate)
                    collapseCalendar(true)
                },
                calendarActiveDays
        )
    /**
     * Builds the layout with the default dates as soon as the view is constructed.
     */
    init {
        initLayout()
    }
    /**
     * Minimum gap in milliseconds between two accepted clicks on the same arrow.
     */
    private val CLICK_DISTANCE = 100
    /**
     * Collapsed: moves selectedDate to the next allowed day. Expanded: shows the next month page.
     * The back arrow is re-enabled first, because moving forward always leaves the minimum.
     */
    private val onNextClickListener: View.OnClickListener = View.OnClickListener {
            if ((Calendar.getInstance().timeInMillis - lastNextClickAction) > CLICK_DISTANCE) {
                previousButton?.let {
                    it.setImageResource(leftArrowResource)
                    it.isEnabled = true
                }
                // Same collapsed test as in collapseCalendar.
                if (abs((collapsingView?.height ?: 0) - minHeight) < 10) {
                    val prevDate = selectedDate.clone() as Calendar
                    val nextDate = selectedDate.clone() as Calendar
                    nextDate.add(Calendar.DAY_OF_MONTH, 1)
                    // Counts the days stepped; with the 10th selected and only the 12th active
                    // after it, nextDate ends on the 12th and prevCount is 2.
                    var prevCount = 1
                    // пропускаем дни, которых нет среди активных
                    if (calendarActiveDays?.isNotEmpty() == true) {
                        // Walks one day at a time until a date present in calendarActiveDays is
                        // found; when no active day lies ahead the click does nothing.
                        if (calendarActiveDays?.none { it.calendar.after(prevDate) && !it.calendar.equalDate(prevDate) } == true) {
                            return@OnClickListener
                        }
                        while (calendarActiveDays?.let { calendarActiveDays ->
                                    calendarActiveDays.find {
                                        it.calendar.equalDate(nextDate)
                                    }
                                } == null) {
                            nextDate.add(Calendar.DAY_OF_MONTH, 1)
                            prevCount++
                        }
                    }
                    // Crossing into another month also moves the pager one page; isMyScroll keeps
                    // onPageSelected from adding a month to showDate.
                    if (nextDate[Calendar.MONTH] != prevDate[Calendar.MONTH]) {
                        isMyScroll = true
                        val monthCount =
                            abs(nextDate[Calendar.MONTH] - prevDate[Calendar.MONTH])
                        calendarPager?.let { it.setCurrentItem(it.currentItem + 1) }
                    }
                    // The adapter advances its selection by prevCount days; changeDayNext then
                    // updates the forward arrow against the maximum and resyncs showDate.
                    pagerAdapter.nextDayClicked(prevCount)
                    changeDayNext()
                }
                else {
                    // Expanded mode: onPageSelected updates showDate, the label and both arrows.
                    calendarPager?.let { it.setCurrentItem(it.currentItem + 1) }
                }
                // Only accepted clicks refresh the timestamp, so a burst of taps is throttled from
                // its first accepted tap.
                lastNextClickAction = Calendar.getInstance().timeInMillis
            }
        }
    /**
     * Mirror of onNextClickListener, stepping backwards and re-enabling the forward arrow.
     */
    private val onPreviousClickListener: View.OnClickListener = View.OnClickListener {
            if ((Calendar.getInstance().timeInMillis - lastPreviousClickAction) > CLICK_DISTANCE) {
                forwardButton?.let {
                    it.setImageResource(rightArrowResource)
                    it.isEnabled = true
                }
                if (abs((collapsingView?.height ?: 0) - minHeight) < 10) {
                    val prevDate = selectedDate.clone() as Calendar
                    val nextDate = selectedDate.clone() as Calendar
                    nextDate.add(Calendar.DAY_OF_MONTH, -1)
                    var prevCount = 1
                    // пропускаем дни, которых нет среди активных
                    if (calendarActiveDays?.isNotEmpty() == true) {
                        // Same walk backwards; when no active day lies earlier than selectedDate
                        // the click does nothing.
                        if (calendarActiveDays?.none { it.calendar.before(prevDate) && !it.calendar.equalDate(prevDate) } == true) {
                            return@OnClickListener
                        }
                        while (calendarActiveDays?.let { calendarActiveDays ->
                                    calendarActiveDays.find {
                                        it.calendar.equalDate(nextDate)
                                    }
                                } == null) {
                            nextDate.add(Calendar.DAY_OF_MONTH, -1)
                            prevCount++
                        }
                    }
                    if (nextDate[Calendar.MONTH] != prevDate[Calendar.MONTH]) {
                        isMyScroll = true
                        val monthCount = abs(nextDate[Calendar.MONTH] - prevDate[Calendar.MONTH])
                        calendarPager?.let { it.setCurrentItem(it.currentItem - 1) }
                    }
                    pagerAdapter.prevDayClicked(prevCount)
                    changeDayPrev()
                }
                else {
                    calendarPager?.let { it.setCurrentItem(it.currentItem - 1) }
                }
                lastPreviousClickAction = Calendar.getInstance().timeInMillis
            }
        }
    /**
     * Resolves to whichever formatter the current collapsed or expanded mode selected.
     */
    val dateFormatter: SimpleDateFormat
        get() = currentDateFormatter
    /**
     * Call after setting calendarActiveDays, calendarMinimumDate or calendarMaximumDate so the
     * adapter picks them up.
     */
    fun build() {
        initLayout()
    }
    /**
     * Safe to call repeatedly: the layout is inflated once, while the adapter, the page listener
     * and the click listeners are recreated on each call.
     */
    private fun initLayout() {
        val dateFormatSymbols = DateFormatSymbols()
        // Custom month names come from resources and reach only monthDateFormatter, used in the
        // expanded label.
        dateFormatSymbols.months = context.resources.getStringArray(R.array.material_calendar_months_array)
        monthDateFormatter = SimpleDateFormat("MMMM, yyyy", dateFormatSymbols)
        if (binding == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.calendar_view, this) as ViewGroup
            binding = CalendarViewBinding.bind(view)
        }
        // Falls back to a fixed default minimum, which also fixes where page index 0 lies.
        if (calendarMinimumDate == null) {
            calendarMinimumDate = Calendar.getInstance()
            calendarMinimumDate!![Calendar.YEAR] = 2003
            calendarMinimumDate!![Calendar.MONTH] = 1
            calendarMinimumDate!![Calendar.DAY_OF_MONTH] = 12
        }
        currentDateLabel?.text = dateFormatter.format(showDate.time)
        // Gets clones of the bounds, so later edits to those properties reach the adapter only
        // through another initLayout.
        pagerAdapter =
                MyFragmentPagerAdapter(
                        currentDate,
                        {
                            selectedDate.clone() as Calendar
                        },
                        {
                            selectedDate = it.clone() as Calendar
                        },
                        calendarMinimumDate?.clone() as Calendar?,
                        calendarMaximumDate?.clone() as Calendar?,
                        {
                            selectedDate = it.clone() as Calendar
                            showDate = it.clone() as Calendar
                            currentDateLabel?.text = dateFormatter.format(showDate.time)
                            onDayClickedCallback?.invoke(selectedDate.clone() as Calendar)
                            collapseCalendar(true)
                        },
                        calendarActiveDays
                )
        calendarPager?.let {
            // Drops the listener added by an earlier initLayout so swipes are not counted twice.
            it.clearOnPageChangeListeners()
            it.adapter = pagerAdapter
            // Months from the minimum to selectedDate: minimum March 2020 (MONTH 2), selected May
            // 2021 (MONTH 4) gives 4 - 2 + 12*2021 - 12*2020 = 14.
            val index = (selectedDate[Calendar.MONTH] - calendarMinimumDate!![Calendar.MONTH]
                    + 12 * (selectedDate[Calendar.YEAR])) - 12 * (calendarMinimumDate!![Calendar.YEAR])
            it.currentItem = index
            lastPage = it.currentItem
        }
        var isFirstChangePage = true
        onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }
            // User swipes shift showDate by the page delta and clamp it to the bounds with the
            // adapter's checks; code-driven scrolls skip that because the caller has already set
            // showDate.
            override fun onPageSelected(position: Int) {
                if (!isMyScroll) {
                    showDate.add(Calendar.MONTH, position - lastPage)
                    calendarMinimumDate?.let {
                        if (!pagerAdapter.moreThanMinimum(showDate)) {
                            showDate = it.clone() as Calendar
                        }
                    }
                    calendarMaximumDate?.let {
                        if (!pagerAdapter.lessThanMaximum(showDate)) {
                            showDate = it.clone() as Calendar
                        }
                    }
                }
                // In every case the label and the month-level arrows are refreshed and the page is
                // remembered for the next delta.
                currentDateLabel?.text = dateFormatter.format(showDate.time)
                changeMonthPrev()
                changeMonthNext()
                isFirstChangePage = false
                lastPage = position
                isMyScroll = false
            }
            override fun onPageScrollStateChanged(state: Int) {}
        }
        calendarPager?.addOnPageChangeListener(onPageChangeListener!!)
        // Starts in day mode, so the arrows are first set against the day bounds.
        changeDayNext()
        changeDayPrev()
        forwardButton?.setOnClickListener(onNextClickListener)
        previousButton?.setOnClickListener(onPreviousClickListener)
        initCollapsing()
    }
    /**
     * Tapping the date label toggles between collapsed and expanded.
     */
    private fun initCollapsing() {
        currentDateLabel?.let {
            it.setOnClickListener { collapseCalendar() }
        }
    }
    /**
     * Toggles by default; isOnlyCollapse forces collapse and overrides isOnlyExpand.
     * beginDelayedTransition animates the height change applied when layoutParams is reassigned.
     */
    fun collapseCalendar(isOnlyCollapse: Boolean = false, isOnlyExpand: Boolean = false) {
        collapsingView?.let {
            TransitionManager.beginDelayedTransition(it)
            val params = it.layoutParams
            // высота близка к свёрнутой (допуск 10 px)
            if ((abs(it.height - minHeight) < 10 || isOnlyExpand) && !isOnlyCollapse) {
                // Same month index as in initLayout, with a null minimum treated as 0 months.
                val selectedIndex =
                        selectedDate[(Calendar.MONTH)] + 12 * (selectedDate[(Calendar.YEAR)])
                val offset =
                        (calendarMinimumDate?.get(Calendar.MONTH) ?: 0) +
                                12 * (calendarMinimumDate?.get(
                                Calendar.YEAR
                        ) ?: 0)
                val index = selectedIndex - offset
                // Scrolls only when the page differs; isMyScroll is cleared again only when
                // onPageSelected runs.
                if (calendarPager?.currentItem != index) {
                    isMyScroll = true
                    calendarPager?.setCurrentItem(index)
                }
                changeMonthPrev()
                changeMonthNext()
                params.height = bigHeight
                currentDateFormatter = monthDateFormatter
            }
            else {
                changeDayNext()
                changeDayPrev()
                params.height = minHeight
                currentDateFormatter = simpleDateFormatter
            }
            // Formats selectedDate with the formatter just chosen, so expanding shows its month
            // and collapsing shows its day.
            currentDateLabel?.text = dateFormatter.format(selectedDate.time)
            it.layoutParams = params
        }
    }
    fun setOnDayClickListener(onDayClickedCallback: (calendar: Calendar) -> Unit) {
        this.onDayClickedCallback = onDayClickedCallback
    }
    /**
     * Day-level forward arrow: disabled only when selectedDate is the maximum day. Both branches
     * reset showDate to selectedDate.
     */
    private fun changeDayNext() {
        if (calendarMaximumDate != null && selectedDate.equalDate(calendarMaximumDate!!) && forwardButton != null) {
            forwardButton?.setImageResource(R.drawable.ic_calendar_arrow_right_gray)
            forwardButton?.isEnabled = false
            showDate = selectedDate.clone() as Calendar
        }
        else {
            forwardButton?.setImageResource(rightArrowResource)
            forwardButton?.isEnabled = true
            showDate = selectedDate.clone() as Calendar
        }
    }
    /**
     * Day-level mirror for the back arrow against calendarMinimumDate.
     */
    private fun changeDayPrev() {
        if (calendarMinimumDate != null && selectedDate.equalDate(calendarMinimumDate!!) && previousButton != null) {
            previousButton?.setImageResource(R.drawable.ic_calendar_arrow_left_gray)
            previousButton?.isEnabled = false
            showDate = selectedDate.clone() as Calendar
        }
        else {
            previousButton?.setImageResource(leftArrowResource)
            previousButton?.isEnabled = true
            showDate = selectedDate.clone() as Calendar
        }
    }
    /**
     * Month-level forward arrow: disabled when showDate is in the maximum's month and year; a null
     * maximum never matches, so the arrow stays enabled.
     */
    private fun changeMonthNext(isMinHeight: Boolean = false) {
        if (showDate[Calendar.MONTH] == calendarMaximumDate?.get(Calendar.MONTH) && showDate[Calendar.YEAR] == calendarMaximumDate?.get(
                        Calendar.YEAR
                )
        ) {
            forwardButton?.setImageResource(R.drawable.ic_calendar_arrow_right_gray)
            forwardButton?.isEnabled = false
        }
        else {
            forwardButton?.setImageResource(rightArrowResource)
            forwardButton?.isEnabled = true
        }
    }
    /**
     * Month-level back arrow, disabled in the minimum's month and year.
     */
    private fun changeMonthPrev() {
        if (showDate[Calendar.MONTH] == calendarMinimumDate?.get(Calendar.MONTH) && showDate[Calendar.YEAR] == calendarMinimumDate?.get(
                        Calendar.YEAR
                )
        ) {
            previousButton?.setImageResource(R.drawable.ic_calendar_arrow_left_gray)
            previousButton?.isEnabled = false
        }
        else {
            previousButton?.setImageResource(leftArrowResource)
            previousButton?.isEnabled = true
        }
    }
    fun getSelectedDateStr(): String {
        return dateFormatter.format(selectedDate.time)
    }
    /**
     * Formats selectedDate with the caller's formatter, whatever the current mode.
     */
    fun getSelectedDateStr(dateFormat: SimpleDateFormat): String {
        return dateFormat.format(selectedDate.time)
    }
    /**
     * Compares day, month and year only, since these Calendars carry the time of day of their
     * creation.
     */
    private fun Calendar.equalDate(date: Calendar): Boolean {
        return this[(Calendar.DAY_OF_MONTH)] == date[(Calendar.DAY_OF_MONTH)] && this[(Calendar.MONTH)] == date[(Calendar.MONTH)] && this[(Calendar.YEAR)] == date[(Calendar.YEAR)]
    }
    /**
     * Afterwards every view access does nothing; a later initLayout would inflate the layout
     * again.
     */
    fun destroy() {
        binding = null
    }
    /**
     * Copies the date and maximum, leaves the minimum and active days as they are, rebuilds, and
     * returns this for chaining.
     */
    fun setSelectedDate(mSelectedDate: Calendar, mMaximumDate: Calendar?): MaterialLiveCalendar {
        this.selectedDate = mSelectedDate.clone() as Calendar
        this.showDate = mSelectedDate.clone() as Calendar
        this.calendarMaximumDate = mMaximumDate?.clone() as Calendar?
        initLayout()
        return this
    }
}

/**
 * Same day, month and year, whatever the time of day.
 */
fun equalDate(first: Calendar, second: Calendar): Boolean =
    first[Calendar.DAY_OF_MONTH] == second[Calendar.DAY_OF_MONTH] &&
        first[Calendar.MONTH] == second[Calendar.MONTH] &&
        first[Calendar.YEAR] == second[Calendar.YEAR]
