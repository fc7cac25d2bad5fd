/*
 * Declares the mapping from one network event, with its championship and sport context, to the
 * display event object.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStatResponse
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportSettings

interface IEventResponseToLineResultsEventsDataObjectMapper {
    /**
     * With the defaults, callers pass only the event, champ and sport. Full bets are then skipped,
     * no live stat is applied and no sport settings are used.
     */
    fun map(
        eventResponse: EventResponse,
        champ: ChampionshipResponse?,
        sport: SportResponse?,
        isFullEvent: Boolean = false,
        liveStat: LiveStatResponse? = null,
        isDependEvent : Boolean = false,
        sportSettings: SportSettings? = null,
    ): LineResultsEventsDataObject
}
