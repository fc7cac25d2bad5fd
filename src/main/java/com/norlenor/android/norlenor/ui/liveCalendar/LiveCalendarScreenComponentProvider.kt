/*
 * Implemented by a host that can supply the live calendar screen component.
 */
package com.norlenor.android.norlenor.ui.liveCalendar

interface LiveCalendarScreenComponentProvider {

    fun provideLiveCalendarScreenComponent(): ILiveCalendarScreenComponent
}
