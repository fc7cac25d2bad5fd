/*
 * Turns a sport and a championship into a Comparator of events. Each compare asks
 * LineFilterController.curLiveSortObject for eventComparator(sp, ch, false) and applies the result
 * to the two events.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import java.util.Comparator

/**
 * Supplies an event comparator that uses the current live sort object with the sport and
 * championship it was built for.
 */
internal object LiveBetEventsModelGetPureEventsEventComparatorFactory : (SportResponse, ChampionshipResponse) -> Comparator<EventResponse>
{

    override fun invoke(sp: SportResponse,ch: ChampionshipResponse): Comparator<EventResponse>{
        // Because the sort object is fetched inside compare, a sort change applies to the next
        // sort, and eventComparator is called once per comparison.
        return Comparator { previous, next
                            ->

            LineFilterController.curLiveSortObject.eventComparator(sp, ch, false)(previous, next)
        }
    }
}
