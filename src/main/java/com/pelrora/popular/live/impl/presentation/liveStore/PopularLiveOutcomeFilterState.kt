/*
 * Builds and refreshes the outcome-group filter state for popular live events. Both public
 * functions take their filter items from a private helper, which collects template ids from the
 * championships in outcome-group order. update keeps the checked item only if it still appears
 * among the new items.
 */
package com.pelrora.popular.live.impl.presentation.liveStore

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * With null championships the filter has no items, and in both branches nothing starts checked.
 */
internal fun createLiveOutcomeFilterState(
    championships: LiveChampionshipsDomain?,
    depEvents: Map<EventId, Events> = emptyMap(),
    timeMark: Long,
): PopularLineOutcomeFilterState {
    return if (championships != null) {
        val templateIds = championships.getSetOfSortedOutcomeGroups()
        PopularLineOutcomeFilterState(
            timeMark = timeMark,
            checkedOutcomeFilterItem = null,
            items = templateIds,
        )
    } else {
        PopularLineOutcomeFilterState(
            timeMark = timeMark,
            checkedOutcomeFilterItem = null,
            items = emptySet(),
        )
    }
}

internal fun PopularLineOutcomeFilterState.update(
    checkTemplateId: TemplateId?,
    championships: LiveChampionshipsDomain?,
): PopularLineOutcomeFilterState {
    // Null championships and empty championships both clear the items and the selection, while
    // timeMark stays unchanged in every branch.
    return if (championships?.value?.isNotEmpty() == true) {
        val allTemplateIds = championships.getSetOfSortedOutcomeGroups()
        // Example: if template 5 was checked but the championships now offer only 2 and 7, the
        // selection becomes null.
        val needCurrentTemplateId = if (checkTemplateId != null && allTemplateIds.contains(checkTemplateId)) {
            checkTemplateId
        } else {
            null
        }
        copy(
            timeMark = this.timeMark,
            checkedOutcomeFilterItem = needCurrentTemplateId,
            items = allTemplateIds,
        )
    } else {
        copy(
            timeMark = this.timeMark,
            checkedOutcomeFilterItem = null,
            items = emptySet()
        )
    }
}

/**
 * Championships whose events are null are skipped. Every outcome group adds its template id paired
 * with its order.
 */
private fun LiveChampionshipsDomain.getSetOfSortedOutcomeGroups(): Set<TemplateId> {
    val allTemplateIds = mutableSetOf<Pair<TemplateId, Int>>()
    value.entries.forEach { championships ->
        val noNullEvents = championships.value.events?.value ?: return@forEach
        noNullEvents
            .values
            .forEach { events ->
                events.outcomeGroups.value.values.forEach { outcomeGroup ->
                    allTemplateIds.add(Pair(outcomeGroup.id.templateId, outcomeGroup.order))
                }
            }
    }

    // The sort is stable, and toSet keeps first-seen order. So pairs (A,1), (B,2), (A,3) sort to
    // A, B, A and become {A, B}: a template seen with several orders appears once, at its lowest
    // order.
    return allTemplateIds
        .sortedWith { a, b ->
            a.second compareTo b.second
        }
        .map { it.first }
        // Template "73" is never offered as a filter option
        .filter { it != TemplateId("73") }
        .toSet()
}
