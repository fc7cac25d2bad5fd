/*
 * Collects the template ids of outcome groups that have at least one row and belong to an Active
 * event. It scans both main events and their dependent events, then returns the ids ordered by
 * group order. Pairs are deduplicated before sorting, so one template seen with two orders gives
 * two pairs. The final toSet keeps its first position, the lowest order. For example,
 * (A,2),(B,1),(A,0) sorts to A,B,A and becomes {A,B}.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeGroup
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventStatus
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.templates.api.domain.models.TemplateId

internal fun getSetOfSortedOutcomeGroups(
    mainEvents: List<LiveEventDomain>,
    depEvents: Map<EventId, LiveEventsDomain>
): Set<TemplateId> {
    val outcomeGroupsWithOrder = mutableSetOf<Pair<TemplateId, Int>>()

    // The status check uses the event passed in, so a dependent group counts only if its own
    // dependent event is Active.
    fun checkAndAddOutcomeGroup(event: LiveEventDomain, outcomeGroup: OutcomeGroup) {
        if (outcomeGroup.outcomeRows.value.isEmpty()) return
        if (event.liveEventStatus == LiveEventStatus.Active) {
            outcomeGroupsWithOrder.add(
                outcomeGroup.id.templateId to outcomeGroup.order
            )
        }
    }

    mainEvents.forEach { event ->
        event.outcomeGroups.value.values.forEach { checkAndAddOutcomeGroup(event, it) }
        // Dependent events are looked up by the main event's id, and a main event with no entry
        // contributes only its own groups.
        depEvents[event.id]?.value?.let {
            it.values.forEach { depEvent ->
                depEvent.outcomeGroups.value.values.forEach {
                    checkAndAddOutcomeGroup(depEvent, it)
                }
            }
        }
    }

    return outcomeGroupsWithOrder
        .sortedBy { it.second }
        .map { it.first }
        // template "73" is never offered in the filter
        .filterNot {
            it == TemplateId("73")
        }.toSet()
}
