/*
 * Builds an event comparator scoped to one sport and championship, delegating each comparison to
 * the current live sort object in LineFilterController.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

internal object HandleEventsEventComparatorFactory
    : (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> {

    // The delegate comparator is fetched again for each pair, so sport and champ are captured here
    // but the sort rules come from whatever curLiveSortObject is at comparison time; the third
    // argument is fixed at false.
    override fun invoke(sport: SportResponse, champ: ChampionshipResponse): Comparator<EventResponse> =
        Comparator { o1, o2 ->
            LineFilterController.curLiveSortObject.eventComparator(sport, champ, false)(
                o1,
                o2
            )
        }
}
