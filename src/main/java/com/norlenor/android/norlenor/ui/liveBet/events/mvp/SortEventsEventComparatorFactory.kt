/*
 * Creates an event comparator for one sport and championship, handing every comparison to the live
 * sort object current in LineFilterController.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

internal object SortEventsEventComparatorFactory
    : (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> {

    // The delegate comparator is built again for each pair from the captured sport and champ, so
    // changes to curLiveSortObject apply to later comparisons; the flag argument is always false.
    override fun invoke(sport: SportResponse, champ: ChampionshipResponse): Comparator<EventResponse> =
        Comparator { o1, o2 ->
            LineFilterController.curLiveSortObject.eventComparator(sport, champ, false)(
                o1,
                o2
            )
        }
}
