/*
 * Holds the currently chosen interactive bet filter as shared state, plus the filter states, each
 * pairing a label string resource with an integer code.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.R

object InteractiveBetFilterController {
    var curFilterObject =
        FilterInteractiveStates.STATE_ALL


    const val INT_STATE_END = 3
    const val INT_STATE_CANCEL = 1
    const val INT_STATE_PENDING = 0
    /**
     * stringValue is an Int code despite its name, taken from the constants above except for
     * STATE_ALL, which uses 0.
     */
    enum class FilterInteractiveStates(val resourceId: Int, val stringValue: Int) {
        STATE_ALL(R.string.fragment_summary_filter_all, 0),
        STATE_END(R.string.fragment_summary_filter_win, INT_STATE_END),
        STATE_PENDING(R.string.fragment_summary_filter_lose, INT_STATE_PENDING),
        STATE_CANCEL(R.string.fragment_summary_filter_cancel, INT_STATE_CANCEL)
    }
}
