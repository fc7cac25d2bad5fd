/*
 * Gathers outcome-group template ids from every event in the championships and from each event's
 * dependent events. It orders them by group order and returns them as a de-duplicated set, minus
 * one excluded template.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states

import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * sortedBy is stable, and toSet keeps the first occurrence in sorted order. A template seen with
 * several orders is therefore placed by its lowest order. Example: (A,2), (B,1), (A,0) sorts to
 * (A,0), (B,1), (A,2) and gives {A, B}.
 */
internal fun List<Championships>.getSetOfSortedOutcomeGroups(
    depEvents: Map<EventId, Events>
): Set<TemplateId> {
    return this
        .flatMap { item -> item.value.values }
        .mapNotNull(Championship::events)
        .flatMap { item -> collectOutcomeGroupsFlatMetaData(item.value, depEvents) }
        .sortedBy { (_, order) -> order }
        .map { (templateId, _) -> templateId }
        // template "73" is never offered as a filter item
        .filter { templateId -> templateId != TemplateId("73") }
        .toSet()
}

/**
 * Returns flat (templateId, order) pairs, duplicates included. A null event map gives an empty
 * list.
 */
private fun collectOutcomeGroupsFlatMetaData(
    eventMap: Map<EventId, Event>?,
    depEvents: Map<EventId, Events>
): List<Pair<TemplateId, Int>> {
    return eventMap
        ?.values?.flatMap { event ->
            val main = event.outcomeGroups.value.values.map { group ->
                group.id.templateId to group.order
            }
            // Dependents are found by the main event's own id. Events with no entry add nothing.
            val dependent = depEvents[event.id]?.value?.values?.flatMap { depEvent ->
                depEvent.outcomeGroups.value.values.map { group ->
                    group.id.templateId to group.order
                }
            }.orEmpty()
            main + dependent
        }.orEmpty()
}

internal fun Championships.getSetOfSortedOutcomeGroups(
    depEvents: Map<EventId, Events>
): Set<TemplateId> {
    // Wraps the single championships in a list so it goes through the same pipeline.
    return listOf(this).getSetOfSortedOutcomeGroups(depEvents)
}
