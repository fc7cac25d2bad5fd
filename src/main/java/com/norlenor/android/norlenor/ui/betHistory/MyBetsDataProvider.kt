/*
 * Wraps optional calendar, filter, date-click and analytics callbacks behind plain methods, so
 * callers need not check for null. Each method forwards its arguments to its own callback and does
 * nothing when that callback was not supplied.
 */
package com.norlenor.android.norlenor.ui.betHistory

import android.view.View

/**
 * Every parameter has a default: callbacks default to absent, so a caller supplies only those it
 * needs, and the duration defaults to zero.
 */
class MyBetsDataProvider(
    private val setCalendarButtonDefaultStateCallback: (() -> Unit)? = null,
    private val setCalendarButtonActiveStateCallback: ((String, View.OnClickListener) -> Unit)? = null,
    private val isFilterOutsideViewClickableCallback: ((Boolean) -> Unit)? = null,
    private val clickDateCallback: (() -> Unit)? = null,
    private val sendChangeDateInfoToAnalyticsCallback: (() -> Unit)? = null,
    val hideCalendarAnimationDuration: Long = 0L
) {

    fun setCalendarButtonDefaultState() {
        setCalendarButtonDefaultStateCallback?.invoke()
    }

    /**
     * The text and listener pass through unchanged.
     */
    fun setCalendarButtonActiveState(text: String, listener: View.OnClickListener) {
        setCalendarButtonActiveStateCallback?.invoke(text, listener)
    }

    fun isFilterOutsideViewClickable(isClickable: Boolean) {
        isFilterOutsideViewClickableCallback?.invoke(isClickable)
    }

    fun onDateClicked() {
        clickDateCallback?.invoke()
    }

    fun sendChangeDateInfoToAnalytics() {
        sendChangeDateInfoToAnalyticsCallback?.invoke()
    }
}
