/*
 * Builds one full event from a sports response. It takes the first sport and finds the
 * championship whose events include a main, non-dependent event. That event is mapped with the
 * first live stat and the sport settings, and every active event from the other championships is
 * attached as a dependent. The result is null when there is no sport or no main event.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStatResponse
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import javax.inject.Inject

class SportResponseToLineResultsEventsDataObjectMapperUnionImpl @Inject constructor(
    private val toLineResultsEventsDataObjectMapper: IEventResponseToLineResultsEventsDataObjectMapper,
    private val unionHelper: UnionHelper,
) : ISportResponseToLineResultsEventsDataObjectMapper {

    override fun map(
        sportResponse: SportsResponse?,
        isLive: Boolean,
    ): LineResultsEventsDataObject? {
        // Only the first sport in the map is read. A null response, a null map or an empty map all
        // end in null.
        val sport = sportResponse?.sports?.values?.firstOrNull() ?: return null

        val mainChampionship: ChampionshipResponse? =
            unionHelper.findMainChampionship(sport)

        // If no main event is found, the let block is skipped and the whole result is null, so
        // dependent championships are never gathered.
        return unionHelper.findMainEvent(mainChampionship)?.let { mainEvent ->
            val liveStat: LiveStatResponse? = unionHelper.getLiveStat(sportResponse)
            // Dependents are the championships without a main event, which leaves out the main
            // championship.
            val depChamps: List<ChampionshipResponse>? = unionHelper.findDepChampionships(sport)
            val optDepFullEvents: List<LineResultsEventsDataObject> =
                unionHelper.getDepFullBetMapList(
                    sport = sport,
                    depChamps = depChamps,
                )
            // Finished and stopped dependent events are dropped
            val activeDepFullEvents: List<LineResultsEventsDataObject> = optDepFullEvents.filter { event ->
                unionHelper.isEventInActiveStatus(event)
            }

            // The mapper is called with isFullEvent set to true.
            val data: LineResultsEventsDataObject =
                toLineResultsEventsDataObjectMapper.map(
                    eventResponse = mainEvent,
                    champ = mainChampionship,
                    sport = sport,
                    isFullEvent = true,
                    liveStat = liveStat,
                    sportSettings = sportResponse.settings
                )

            // The copy replaces isLive with the caller's flag and depFullEvents with the filtered
            // list, whatever the mapper put there.
            data.copy(
                isLive = isLive,
                depFullEvents = activeDepFullEvents
            )
        }
    }
}
