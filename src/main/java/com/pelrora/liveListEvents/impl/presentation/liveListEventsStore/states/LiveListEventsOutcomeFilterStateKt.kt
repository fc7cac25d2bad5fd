/*
 * Recomputes one sport's outcome filter from its championships and dependent events and returns a
 * copy. The checked template map is copied before editing, and other sports' entries are kept. The
 * time mark is left unchanged.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.live.api.domain.models.championship.allMainEvents
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.templates.api.domain.models.TemplateId

internal fun LiveListEventsOutcomeFilterState.update(
    sportId: SportId,
    checkTemplateId: TemplateId?,
    championships: LiveChampionshipsDomain?,
    depEvents: Map<EventId, LiveEventsDomain>
): LiveListEventsOutcomeFilterState {
    // With no championships the sport's checked template is dropped and the items are cleared, so
    // no stale options remain.
    if (championships == null || championships.value.isEmpty()) {
        val mutableMap = this.checkedOutcomeFilterItem.toMutableMap()
        mutableMap.remove(sportId)
        return this.copy(
            checkedOutcomeFilterItem = mutableMap,
            items = emptySet()
        )
    }

    val mainEventsDomain = championships.allMainEvents()
    // The item set is rebuilt from all main events together with depEvents.
    val listAllOutcomeGroups = getSetOfSortedOutcomeGroups(mainEventsDomain, depEvents)

    val mutableMap = this.checkedOutcomeFilterItem.toMutableMap()
    if (checkTemplateId == null) {
        mutableMap.remove(sportId)
    } else {
        // A requested template missing from the new set removes the sport's entry instead of
        // keeping it. For example, checking T when the items are {A, B} leaves no checked template
        // for that sport.
        if (!listAllOutcomeGroups.contains(checkTemplateId)) {
            mutableMap.remove(sportId)
        } else {
            mutableMap[sportId] = checkTemplateId
        }
    }

    return this.copy(
        checkedOutcomeFilterItem = mutableMap,
        items = listAllOutcomeGroups
    )
}
