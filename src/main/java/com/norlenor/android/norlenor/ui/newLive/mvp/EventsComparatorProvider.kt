package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.bet.SortHelper

/**
 * The sport argument is accepted to match the function type but is not used in the ordering.
 */
private object EventsComparatorProvider : (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> {

    override fun invoke(sp: SportResponse, chmp: ChampionshipResponse): Comparator<EventResponse> = Comparator { ev1, ev2 ->
        compareEvents(chmp, ev1, ev2)
    }

    private fun compareEvents(
        chmp: ChampionshipResponse,
        ev1: EventResponse,
        ev2: EventResponse
    ) = SortHelper.sortEvents(ev1, ev2, false, chmp.order_type)
}
