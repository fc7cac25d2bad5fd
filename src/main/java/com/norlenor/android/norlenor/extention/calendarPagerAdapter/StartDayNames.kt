/*
 * dayNum holds Calendar constants, so MONDAY carries 2 and SUNDAY carries 1.
 */
package com.norlenor.android.norlenor.extention.calendarPagerAdapter

import java.util.Calendar

/**
 * The weekday a calendar month grid starts with, by Calendar's DAY_OF_WEEK number.
 */
enum class StartDayNames(val dayNum: Int) {
    MONDAY(Calendar.MONDAY),
    SUNDAY(Calendar.SUNDAY),
}
