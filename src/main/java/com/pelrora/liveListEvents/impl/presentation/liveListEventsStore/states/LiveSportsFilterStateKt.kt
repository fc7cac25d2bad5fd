/*
 * Keeps the sports filter list in step with incoming sports while preserving the checked sport.
 * updateSports may keep that sport as an extra flagged entry, and updateCheckedSport strips such
 * flagged entries once another sport is checked.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.sport.LiveSportDomain

internal fun LiveSportsFilterState.updateSports(
    newSports: List<LiveSportDomain>
): LiveSportsFilterState {
    val newSportForChecked = newSports.find { it.id == this.checkedSportId }
    // If the checked sport is absent from the new list, its old entry is re-added with the removal
    // flag and the list is re-sorted by orderPop. If it was absent from the old list too, the
    // state is returned unchanged.
    if (newSportForChecked == null) {
        val oldCheckedSport = this.sports.find { it.id == this.checkedSportId }
        oldCheckedSport?.let { mustCheckedSport ->
            return this.copy(
                sports = newSports.toMutableList().apply {
                    this.add(mustCheckedSport.copy(isNeedRemoveAfterReCheckSportInFilter = true))
                    sortBy { it.orderPop }
                }
            )
        }
        return this
    } else {
        return this.copy(sports = newSports)
    }
}

internal fun LiveSportsFilterState.updateCheckedSport(
    checkedSportId: SportId
): LiveSportsFilterState {
    // Changing the selection drops every flagged leftover entry.
    return this.copy(
        checkedSportId = checkedSportId,
        sports = this.sports.filter { sport -> !sport.isNeedRemoveAfterReCheckSportInFilter }
    )
}
