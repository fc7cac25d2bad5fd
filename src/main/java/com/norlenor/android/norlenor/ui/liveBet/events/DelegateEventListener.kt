/*
 * Callback contract for pushing data or ext changes of an event at a list index, and for time
 * refreshes.
 */
package com.norlenor.android.norlenor.ui.liveBet.events

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface DelegateEventListener {
    fun updateData(item: LineResultsEventsDataObject, index: Int)
    fun updateExt(item: LineResultsEventsDataObject, index: Int)
    fun updateTime()
}
