/*
 * Supplies a sport comparator whose every comparison reads the comparator of the current live sort
 * object. A change of sort therefore reaches comparators built earlier.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController

internal object SportComparatorProvider : () -> Comparator<SportResponse> {
    private fun compareSports(sp1: SportResponse, sp2: SportResponse): Int {
        return run {
            val currentCurLineSortObject = LineFilterController.curLiveSortObject
            val comparator = currentCurLineSortObject.comparator

            // A negative result puts sp1 before sp2, as for any Comparator.
            comparator.invoke(sp1, sp2)
        }
    }

    override fun invoke(): Comparator<SportResponse> {
        return Comparator { sp1, sp2 -> compareSports(sp1, sp2) }
    }
}
