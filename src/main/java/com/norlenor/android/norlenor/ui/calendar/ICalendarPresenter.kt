/*
 * Presenter hook for a picked date; the default body of clickOnDate does nothing unless an
 * implementer overrides it.
 */
package com.norlenor.android.norlenor.ui.calendar

interface ICalendarPresenter {
    fun clickOnDate(date: String, doAfterTerminate: (() -> Unit)?, forcedUpdate: Boolean) {}
}
