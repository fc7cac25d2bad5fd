/*
 * Keeps the selected summary filter in memory, defaulting to all.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.R

object SummaryFilterController{

    /**
     * stringValue holds an integer code, not a string: 0 for all, then 2, 3 and 4 for win, lose
     * and cancel.
     */
    enum class FilterSummaryStates(val resourceId:Int, val stringValue:Int){
        STATE_ALL(R.string.fragment_summary_filter_all, 0),
        STATE_WIN(R.string.fragment_summary_filter_win, INT_STATE_WIN),
        STATE_LOSE(R.string.fragment_summary_filter_lose, INT_STATE_LOSE),
        STATE_CANCEL(R.string.fragment_summary_filter_cancel, INT_STATE_CANCEL)
    }

    var curFilterObject: FilterSummaryStates = FilterSummaryStates.STATE_ALL

    const val INT_STATE_WIN = 2
    const val INT_STATE_LOSE = 3
    const val INT_STATE_CANCEL = 4

}
