/*
 * Collects the template id of every outcome group in every event of every championship and returns
 * the ids as an ordered set sorted by each group's order. Championships whose events are null add
 * nothing.
 */
package com.pelrora.popular.impl.presentation.mappers.outcomes

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.templates.api.domain.models.TemplateId

internal fun getSetOfSortedOutcomeGroups(
    championships: Championships,
): Set<TemplateId> {
    val set = championships.value.flatMap { (_, championship) ->
        championship.events?.value?.values?.flatMap { event ->
            event.outcomeGroups.value.values.map { outcomeGroup ->
                outcomeGroup.id.templateId to outcomeGroup.order
            }
        } ?: emptyList()
    }.toSet()

    // The sort is stable and the final set keeps the first occurrence, so an id seen with several
    // orders takes its lowest position: (A,2),(B,1),(A,3) gives {B, A}.
    return set.sortedBy { it.second }
        .map { it.first }
        // Template 73 is never offered as a filter item
        .filter { it != TemplateId("73") }
        .toSet()
}
