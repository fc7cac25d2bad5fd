package com.norlenor.android.norlenor.network.response

import java.util.HashMap

/**
 * Copies only the championship header fields; events always start empty, so any parsed evts are
 * not carried over.
 */
fun ResultsWithDateChampionshipResponse.toChampionResponse(): ChampionshipResponse {
    return ChampionshipResponse(
        idChamp = idChamp,
        nameChamp = nameChamp,
        cnChamp = cnChamp,
        colChamp = colChamp,
        firstEventDate = firstEventDate,
        events = hashMapOf(),
    )
}

/**
 * Converts each championship in chmps by its key, so an empty chmps yields a sport with no
 * championships.
 */
fun ResultsWithDateSportResponse.toSportResponse(): SportResponse {
    return SportResponse(
        nameSport = nameSport,
        idSport = idSport,
        colSport = colSport,
        firstEventDate = firstEventDate,
        championships = HashMap(chmps.mapValues { it.value.toChampionResponse() })
    )
}
