/*
 * Provides a Comparator over sports that defers each comparison to the sports filter widget's
 * sportSorting comparator. That comparator is read on every call rather than captured when the
 * Comparator is built.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.WidgetNewLiveSportsFilter
import com.norlenor.android.norlenor.network.response.SportResponse

private object SportComparatorProvider : () -> Comparator<SportResponse> {
    override fun invoke(): Comparator<SportResponse> = Comparator(::compareSports)

    private fun compareSports(sp1: SportResponse, sp2: SportResponse): Int {
        return WidgetNewLiveSportsFilter.sportSorting.comparator(sp1, sp2)
    }
}
