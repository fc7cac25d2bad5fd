/*
 * Pairs a calendar date with the number of events to show for that day.
 */
package com.norlenor.android.norlenor.extention.calendarPagerAdapter

import java.util.Calendar

class MyCalendarDay(val calendar: Calendar, val eventCount: Int)
