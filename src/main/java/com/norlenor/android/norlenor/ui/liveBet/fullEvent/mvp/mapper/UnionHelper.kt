/*
 * Holds stateless queries over a sport response that split its championships into one main
 * championship and several dependent ones. The split depends on whether a championship holds an
 * event whose dependency flag reads false. The mapper calls findMainChampionship and findMainEvent
 * first. It then calls findDepChampionships, getDepFullBetMapList and isEventInActiveStatus to
 * build the dependent list.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStatResponse
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import javax.inject.Inject
import redesign.extensions.toBoolean

class UnionHelper @Inject constructor() {
    fun findMainChampionship(sportResponse: SportResponse?): ChampionshipResponse? {
        // Returns the first championship, in map iteration order, that holds a main event. The
        // return inside forEach leaves the whole method at once.
        sportResponse?.chmps?.values?.forEach { championshipResponse ->
            championshipResponse.evts?.values?.firstOrNull { eventResponse ->
                isMainEvent(eventResponse)
            }?.let {
                return championshipResponse
            }
        }

        return null
    }

    fun findDepChampionships(sportResponse: SportResponse?): List<ChampionshipResponse>? {
        // A null sport or a null championship map gives null, not an empty list.
        // getDepFullBetMapList treats null as having no dependents.
        sportResponse?: return null
        val championships = sportResponse.chmps ?: return null
        val result = mutableListOf<ChampionshipResponse>()

        championships.values.forEach { championshipResponse ->
            val mainEventResponse = championshipResponse.evts?.values?.firstOrNull { eventResponse ->
                isMainEvent(eventResponse)
            }
            // A championship with null or empty events also counts as dependent, because
            // firstOrNull yields null for it.
            if (mainEventResponse == null) {
                result.add(championshipResponse)
            }
        }

        return result
    }


    /**
     * Searches only the given championship, using the same main-event test.
     */
    fun findMainEvent(championshipResponse: ChampionshipResponse?): EventResponse? {
        return championshipResponse?.evts?.values?.firstOrNull { isMainEvent(it) }
    }

    fun getLiveStat(sportsResponse: SportsResponse?): LiveStatResponse? {
        // Only the first live stat entry is used. A null or empty map gives null.
        return sportsResponse?.live_stat?.values?.firstOrNull()
    }

    // An event without the dependency flag is not treated as main
    private fun isMainEvent(eventResponse: EventResponse): Boolean {
        val depEvent = eventResponse.isDepEvent ?: return false
        // The flag is negated, so a flag that reads true marks a dependent event and gives false
        // here.
        return !depEvent.toBoolean()
    }

    fun getDepFullBetMapList(
        sport: SportResponse?,
        depChamps: List<ChampionshipResponse>?,
    ): List<LineResultsEventsDataObject> {
        val resultList = mutableListOf<LineResultsEventsDataObject>()
        // Converts every event of each dependent championship with allData and isDepEvent set,
        // without filtering by status. A null list gives an empty list.
        depChamps?.forEach { championshipResponse ->
            championshipResponse.evts?.values?.forEach { eventResponse ->
                resultList += eventResponse.toLineResultsEventsDataObject(
                    champ = championshipResponse,
                    sport = sport,
                    allData = true,
                    isDepEvent = true,
                )
            }
        }
        return resultList
    }

    fun isEventInActiveStatus(event: LineResultsEventsDataObject): Boolean {
        return when (event.eventStatus) {
            // The status is compared against EventStatus ids. A missing status counts as inactive,
            // the same as final or stopped.
            null, EventStatus.EVENT_STATUS_FINAL.id, EventStatus.EVENT_STATUS_STOPPED.id -> false
            else -> true
        }
    }
}
