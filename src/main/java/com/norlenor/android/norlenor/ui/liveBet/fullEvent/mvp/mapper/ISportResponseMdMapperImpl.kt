/*
 * Only the first sport in the response is read. unionHelper finds its main and dependent
 * championships, and the main event is mapped with isFullEvent set to true and the response's live
 * stats.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.SportsResponse
import javax.inject.Inject

/**
 * Maps the changes of an event page (a response requested by md) to an event to merge into the
 * current one: the main event when it changed (else the current event), with the dependent events
 * the response holds.
 */
class ISportResponseMdMapperImpl @Inject constructor(
    private val unionHelper: UnionHelper,
    private val toLineResultsEventsDataObjectMapper: IEventResponseToLineResultsEventsDataObjectMapper,
) : ISportResponseMdMapper {

    override fun map(
        sportResponse: SportsResponse?,
        currentEvent: LineResultsEventsDataObject?
    ): LineResultsEventsDataObject? {
        // A null response, null sports or an empty sports map all return null.
        val sport = sportResponse?.sports?.values?.firstOrNull() ?: return null
        val mainChampionship = unionHelper.findMainChampionship(sport)
        val depFullEvents = unionHelper.getDepFullBetMapList(
            sport = sport,
            depChamps = unionHelper.findDepChampionships(sport)
        )
        // Falls back to currentEvent only when findMainEvent gives null; if currentEvent is null
        // as well, the result is null.
        val mainEvent = unionHelper.findMainEvent(mainChampionship)
            ?.let {
                toLineResultsEventsDataObjectMapper.map(
                    eventResponse = it,
                    champ = mainChampionship,
                    sport = sport,
                    isFullEvent = true,
                    liveStat = unionHelper.getLiveStat(sportResponse)
                )
            }
            ?: currentEvent
            ?: return null
        // isLive is kept from currentEvent whenever one exists, so a mapped event cannot change
        // it; depFullEvents is always replaced with the list built here.
        return mainEvent.copy(isLive = currentEvent?.isLive ?: mainEvent.isLive, depFullEvents = depFullEvents)
    }
}
