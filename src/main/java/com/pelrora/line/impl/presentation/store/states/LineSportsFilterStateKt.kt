/*
 * Keeps the sports filter consistent when the sport list refreshes or the check moves. A checked
 * sport that is missing from new data is kept, flagged, until another check is made.
 */
@file:JvmName("LineSportsFilterStateKt")

package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.Sport
import com.pelrora.line.api.domain.models.SportId

fun LineSportsFilterState.updateSports(newSports: List<Sport>): LineSportsFilterState {
    val checkedSport = newSports.firstOrNull { it.id == checkedSportId }
    return when {
        checkedSport != null -> copy(sports = newSports)
        else -> {
            // The vanished checked sport is re-added from the old list with the flag set, then the
            // list is sorted by orderPop.
            val removedCheckSport = sports.firstOrNull { it.id == checkedSportId }
            if (removedCheckSport != null) {
                copy(
                    sports = newSports.toMutableList()
                        .apply { add(removedCheckSport.copy(isNeedRemoveAfterReCheckSportInFilter = true)) }
                        .sortedBy { it.orderPop }
                )
            } else {
                // illegal case, this sport not exist on line anymore, just ignore them
                this
            }
        }
    }
}

fun LineSportsFilterState.updateCheckedSport(checkedSportId: SportId): LineSportsFilterState {
    // Any check drops every flagged sport, even the one being checked.
    return copy(
        checkedSportId = checkedSportId,
        sports = sports.filter { !it.isNeedRemoveAfterReCheckSportInFilter }
    )
}
