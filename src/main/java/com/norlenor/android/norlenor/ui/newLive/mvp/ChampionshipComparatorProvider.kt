/*
 * Builds a Comparator over championships for one sport; each comparison reads the new-live
 * settings filter's newLiveSortObject again, asks it for a championship comparator for that sport
 * with a false flag, and applies it to the pair.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportResponse

private object ChampionshipComparatorProvider : (SportResponse) -> Comparator<ChampionshipResponse> {
    override fun invoke(sportResponse: SportResponse): Comparator<ChampionshipResponse> =
        Comparator { o1, o2 ->
            compareChampionships(sportResponse, o1, o2)
        }

    private fun compareChampionships(
        sportResponse: SportResponse,
        ch1: ChampionshipResponse,
        ch2: ChampionshipResponse
    ): Int {
        // Nothing is cached here, so each comparison gets its comparator function from whatever
        // sort object the widget holds at that moment.
        return WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp(false, sportResponse)(
            ch1,
            ch2
        )
    }
}
