/*
 * Picks the first sport, its first championship, that championship's first event and the first
 * live-stat entry, then maps them as a full event. Any other entries are ignored. The result is
 * null when the response is null or no event exists along that path.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.SportsResponse
import javax.inject.Inject

class SportResponseToLineResultsEventsDataObjectMapperImpl @Inject constructor(
    private val toLineResultsEventsDataObjectMapper: IEventResponseToLineResultsEventsDataObjectMapper
) : ISportResponseToLineResultsEventsDataObjectMapper {
        override fun map(sportResponse: SportsResponse?, isLive: Boolean): LineResultsEventsDataObject? {
        return sportResponse?.let {
            // firstOrNull follows the map's iteration order. A null or empty map at any level
            // makes the event null, and the method then returns null.
            val sport = it.sports?.values?.firstOrNull()
            val champ = sport?.chmps?.values?.firstOrNull()
            val event = champ?.evts?.values?.firstOrNull()
            val liveStat = it.live_stat?.values?.firstOrNull()
            event?.let { nonNullEvent ->
                toLineResultsEventsDataObjectMapper.map(
                        eventResponse = nonNullEvent,
                        champ = champ,
                        sport = sport,
                        isFullEvent = true,
                        liveStat = liveStat,
                    sportSettings = it.settings
                ).apply {
                    // This replaces the isLive value the event mapper derived from
                    // eventResponse.isLive, so the caller's flag always wins.
                    this.isLive = isLive
                }
            }
        }
    }
}
