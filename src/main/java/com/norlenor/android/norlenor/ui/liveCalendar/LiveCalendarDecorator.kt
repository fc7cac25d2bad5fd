package com.norlenor.android.norlenor.ui.liveCalendar

import com.norlenor.android.norlenor.ui.liveResults.LiveResultsDecorator

/**
 * Event lists grouped by championship: a gap above each championship header but the first, and
 * one below the last row (the spacing of the live results list).
 */
class LiveCalendarDecorator : LiveResultsDecorator()
