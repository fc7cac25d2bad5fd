/*
 * Builds a championship comparator for one sport that hands each comparison to the live sort
 * object held in LineFilterController.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

internal object HandleEventsChampComparatorFactory : (SportResponse) -> Comparator<ChampionshipResponse> {
    /**
     * The sort object is looked up on every comparison, not when the comparator is created, so a
     * comparator already handed out follows later changes to the current live sort; the first
     * argument is always false.
     */
    override fun invoke(sport: SportResponse): Comparator<ChampionshipResponse> = Comparator { o1, o2 ->
        LineFilterController.curLiveSortObject.comparatorChamp(false, sport)(
            o1,
            o2
        )
    }
}
