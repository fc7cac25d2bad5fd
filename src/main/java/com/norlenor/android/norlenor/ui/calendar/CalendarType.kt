/*
 * Lists the three modes that MyCalendar uses to pick its date limits and click handling.
 */
package com.norlenor.android.norlenor.ui.calendar

enum class CalendarType {
    RESULTS,
    LIVE_CALENDAR,
    SUMMARY_BET_CALENDAR
}
