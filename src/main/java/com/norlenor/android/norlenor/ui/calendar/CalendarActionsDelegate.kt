/*
 * Abstract hook that the calendar calls to load data for a sport id and a picked date.
 */
package com.norlenor.android.norlenor.ui.calendar

abstract class CalendarActionsDelegate {
    abstract fun getData(sportsId: String?, date: String = "", doAfterTerminate: (() -> Unit)? = null)
}
