/*
 * Gives a sport comparator with the same behaviour as UpdateSportsComparatorProvider, reading the
 * current sportSorting each time.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.WidgetNewLiveSportsFilter
import com.norlenor.android.norlenor.network.response.SportResponse
import java.util.Comparator

internal object UpdateSportsComparatorProviderAlt : () -> Comparator<SportResponse> {
    override fun invoke(): Comparator<SportResponse> {
        return Comparator { sp1, sp2 ->
            val comp = WidgetNewLiveSportsFilter.sportSorting.comparator
            comp.invoke(sp1, sp2).toInt()
        }
    }
}
