/*
 * Given a championship, returns a Comparator of events that calls SortHelper.sortEvents with the
 * two events, false and that championship's order_type.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.bet.SortHelper
import java.util.Comparator

/**
 * Event comparator that ignores the live sort object and orders by the championship's own
 * order_type through SortHelper; sp is unused.
 */
internal object LiveBetEventsModelGetPureEventsOrderTypeEventComparatorFactory : (SportResponse, ChampionshipResponse) -> Comparator<EventResponse>
{

    override fun invoke(sp: SportResponse,chmp: ChampionshipResponse): Comparator<EventResponse>{
        // order_type is read from the captured championship on each compare, so it is the value at
        // the time of the sort.
        return Comparator { previous, next
                            ->

            SortHelper.sortEvents(previous, next, false, chmp.order_type)
        }
    }
}
