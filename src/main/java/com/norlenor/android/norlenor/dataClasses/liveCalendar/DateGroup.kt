/*
 * Groups championship entries for one sport and time; putChamps fills each entry's champ from a
 * sport map.
 */
package com.norlenor.android.norlenor.dataClasses.liveCalendar

import com.norlenor.android.norlenor.network.response.SportResponse

data class DateGroup(var sportId: Long, var champIds: List<DateChampGroup>, var time: Long) {
    /**
     * champ becomes null where the lookup fails; id_sp is written onto the object held in the map.
     */
    fun putChamps(sports: Map<Long, SportResponse>?): List<DateChampGroup> {
        champIds.forEach {
            val ch = sports?.get(sportId)?.chmps?.get(it.champId)
            ch?.id_sp = sportId
            it.champ = ch
        }
        return champIds
    }
}
