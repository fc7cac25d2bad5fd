/*
 * Converts date-filtered results into the SportResponse and ChampionshipResponse shapes. Each
 * championship is mapped, its events are left out, and firstEventDate becomes the next event.
 */
package com.norlenor.android.norlenor.network.response

import java.util.HashMap

fun ResultsWithDateChampionshipResponse.toChampionResponse(): ChampionshipResponse {
    return ChampionshipResponse(
        id_ch = idChamp,
        name_ch = nameChamp,
        cn_ch = cnChamp,
        col_ch = colChamp,
        next_ev = firstEventDate,
        evts = hashMapOf(),
        num_sort = null,
        sport = null,
    )
}

fun ResultsWithDateSportResponse.toSportResponse(): SportResponse {
    // mapValues keeps each Long key, and HashMap wraps its Map result.
    return SportResponse(
        nameSport = nameSport,
        idSport = idSport,
        colSport = colSport,
        nextEvent = firstEventDate,
        chmps = HashMap(chmps.mapValues { it.value.toChampionResponse() })
    )
}
