/*
 * Given a sport, returns a Comparator that hands each comparison to the function
 * curLiveSortObject.comparatorChamp builds for that sport, always with false as its first
 * argument.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

/**
 * Supplies a championship comparator for one sport; the sort object is looked up again on each
 * comparison.
 */
internal object LiveBetEventsModelGetPureEventsChampComparatorFactory: (SportResponse)->( Comparator<ChampionshipResponse>){

    override fun invoke( it: SportResponse): Comparator<ChampionshipResponse>{
        // The sport is captured, so the comparator stays tied to the sport it was built for.
        return Comparator { previous, next
            ->

                LineFilterController.curLiveSortObject.comparatorChamp( false, it )(previous, next)
        }
    }
}
