/*
 * Supplies a Comparator for the events of one championship. Each pair is ordered by
 * SortHelper.sortEvents with a false flag and the championship's order_type.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.bet.SortHelper
import java.util.Comparator

internal object EventsComparatorProvider : (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> {
    override fun invoke(sp: SportResponse, chmp: ChampionshipResponse): Comparator<EventResponse> {
        // chmp is captured by this lambda, so the comparator stays bound to the championship it
        // was built for.
        return Comparator { ev1, ev2 ->
            SortHelper.sortEvents(ev1, ev2, false, chmp.order_type)
        }
    }
}
