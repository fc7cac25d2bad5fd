/*
 * Contract for combining a current full event with a newer one, including its dependent events.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface ILiveDepsDataMerger {
    fun merge(
        current: LineResultsEventsDataObject?,
        other: LineResultsEventsDataObject?,
    ): LineResultsEventsDataObject?
}
