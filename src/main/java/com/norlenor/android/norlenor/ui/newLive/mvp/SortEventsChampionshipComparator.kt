/*
 * Builds, for one sport, a championship comparator that defers to the sort object currently held
 * by WidgetNewLiveSettingsFilter.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import java.util.Comparator

internal object SortEventsChampionshipComparator : (SportResponse) -> Comparator<ChampionshipResponse> {
    override fun invoke(it: SportResponse): Comparator<ChampionshipResponse> {
        return Comparator { ch1, ch2 ->
            val comp = WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp.invoke(false, it)
            // toInt narrows the delegate's result; a sort only uses its sign.
            comp.invoke(ch1, ch2).toInt()
        }
    }
}
