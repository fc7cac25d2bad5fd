/*
 * Tells whether a championship has at least one event whose status is set and is neither final nor
 * stopped. A null evts map, an empty one or one without such an event gives false.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

private object FindHaveOnlineEventsLambda : (ChampionshipResponse) -> Boolean {
    override fun invoke(championshipResponse: ChampionshipResponse): Boolean {
        return championshipResponse.evts?.values?.any {
            it.statusNumber != null &&
                    (it.statusNumber != EventStatus.EVENT_STATUS_FINAL.id) &&
                    (it.statusNumber != EventStatus.EVENT_STATUS_STOPPED.id)
        } ?: false
    }
}
