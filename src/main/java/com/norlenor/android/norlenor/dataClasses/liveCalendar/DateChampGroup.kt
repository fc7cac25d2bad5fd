/*
 * Ties one sport, one championship and a set of event ids to a time, and pulls the matching
 * championship and events out of a sport map. Each result is tagged with sportId and a group key
 * built from sportId, champId and time.
 */
package com.norlenor.android.norlenor.dataClasses.liveCalendar

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.copy

data class DateChampGroup(
    var sportId: Long,
    var champId: Long,
    var eventsIds: List<Long>,
    val time: Long,
    var champ: ChampionshipResponse? = null
) {

    /**
     * For example, sport 1, champ 5 and time 1700 give 1_5_1700.
     */
    fun getChampGroupId(): String {
        return "${sportId}_${champId}_$time"
    }

    /**
     * Returns null if the sport, its chmps or the champ is missing. Otherwise it tags the result
     * of copy() rather than the map entry.
     */
    fun getChamp(sports: Map<Long, SportResponse>?): ChampionshipResponse? {
        val champ = sports?.get(sportId)
            ?.chmps?.get(champId)?.copy()
        champ?.id_sp = sportId
        champ?.champGroupId = getChampGroupId()
        return champ
    }

    /**
     * Tags the event objects held in the map itself, since filterKeys keeps the same value
     * references.
     */
    fun getEvents(sports: Map<Long, SportResponse>?): List<EventResponse>? {
        val sport = sports?.get(sportId)
        val champ =sport?.chmps?.get(champId)
        val events = champ?.evts
            ?.filterKeys { eventsIds.contains(it) }
            ?.values?.toList()
        events?.forEach {
            it.sportId = sportId
            it.champGroupId = getChampGroupId()
            // champ is non-null here because events can only be non-null once champ was found.
            it.champId = champ!!.id_ch
        }
        return events
    }

    /**
     * Returns an empty list when curChamp is null; champId comes from this group's champ, which
     * stays null until it is set.
     */
    fun getEvents(curChamp: ChampionshipResponse?): List<EventResponse> {
        val evts = mutableListOf<EventResponse>()
        curChamp?.evts
            ?.filterKeys { eventsIds.contains(it) }
            ?.forEach {
                evts.add(it.value.copy())
            }
        evts.forEach {
            it.sportId = sportId
            it.champGroupId = getChampGroupId()
            it.champId = champ?.id_ch
        }
        return evts
    }
}
