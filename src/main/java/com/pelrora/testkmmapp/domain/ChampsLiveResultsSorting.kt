/*
 * Orders sports by popularity and flattens their championships. It then re-sorts those
 * championships for the chosen filter and expands each one into a header row plus its event rows.
 */
package com.pelrora.testkmmapp.domain

import com.pelrora.testkmmapp.data.entity.SportDTO
import com.pelrora.testkmmapp.ui.LiveResultsScreenUIE
import com.pelrora.testkmmapp.ui.toChampionshipUIE
import com.pelrora.testkmmapp.ui.toEventUIE

/**
 * The rows the live results list shows: each championship of the chosen sports (all sports when
 * none is chosen) followed by its events. filterType is the screen's sort code: 1 by name, 2 by the
 * earliest event date, anything else by sport popularity.
 */
internal fun getChampsLiveResultsFullySorted(
    sports: Map<Int, SportDTO>,
    choiceSports: List<Int>,
    filterType: Int,
): List<LiveResultsScreenUIE> {
    // Sports without ord_pop go last. sortedBy is stable, so ties keep map order, and filters 1
    // and 2 keep this popularity order among equal keys.
    val championships = sports.values
        .filter { choiceSports.isEmpty() || it.id_sp in choiceSports }
        .sortedBy { it.ord_pop ?: Int.MAX_VALUE }
        .flatMap { it.chmps?.values.orEmpty() }
    val sorted = when (filterType) {
        1 -> championships.sortedBy { it.name_ch.orEmpty() }
        // For example, events dated "b" and "a" give the key "a". A championship with no dated
        // events gets null and sorts last. Dates compare as strings.
        2 -> championships.sortedWith(compareBy(nullsLast<String>()) { champ -> champ.evts?.values?.mapNotNull { it.dt_ev }?.minOrNull() })
        else -> championships
    }
    // Within each championship, events always follow num_sort, with missing values last, whatever
    // filterType is.
    return sorted.flatMap { champ ->
        listOf(champ.toChampionshipUIE()) +
            champ.evts?.values.orEmpty().sortedBy { it.num_sort ?: Int.MAX_VALUE }.map { it.toEventUIE() }
    }
}
