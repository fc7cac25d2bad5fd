/*
 * Builds and refreshes the outcome filter state from championship data. Both entry points collect
 * the offered templates the same way: take each event's outcome groups and those of its dependent
 * events from depEvents, order them by group order, and exclude template 73. The factory starts
 * with nothing checked. Update rebuilds the items and then keeps or drops only the given sport's
 * checked template, so timeMark and other sports' selections stay the same.
 */
@file:JvmName("LineOutcomeFilterStateKt")

package com.pelrora.line.impl.presentation.store.states

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.templates.api.domain.models.TemplateId

fun createLineOutcomeFilterState(
    championships: Championships?,
    depEvents: Map<EventId, Events>,
    timeMark: Long
): LineOutcomeFilterState {
    // Missing championships give an empty state, not an error, and timeMark is still recorded.
    if (championships == null) {
        return LineOutcomeFilterState(
            timeMark = timeMark,
            checkedOutcomeFilterItem = mapOf(),
            items = setOf()
        )
    }

    val items = championships.getSetOfSortedOutcomeGroups(depEvents)
    return LineOutcomeFilterState(
        timeMark = timeMark,
        checkedOutcomeFilterItem = mapOf(),
        items = items
    )
}

fun LineOutcomeFilterState.update(
    sportId: SportId,
    checkTemplateId: TemplateId?,
    championships: Championships?,
    depEvents: Map<EventId, Events>
): LineOutcomeFilterState {
    return when {
        // With no championship data, items are cleared and only this sport's checked entry is
        // removed.
        championships == null || championships.value.isEmpty() -> {
            val newMapCheckedItems = checkedOutcomeFilterItem
                .toMutableMap()
                .apply { remove(sportId) }
            copy(checkedOutcomeFilterItem = newMapCheckedItems, items = setOf())
        }

        else -> {
            val items: Set<TemplateId> = championships.getSetOfSortedOutcomeGroups(depEvents)
            // A check survives only if the template is among the rebuilt items. For example, if
            // sport S checks template X and X no longer appears, S's entry is removed so no stale
            // selection remains.
            val newMapCheckedItems = checkedOutcomeFilterItem.toMutableMap().apply {
                when {
                    checkTemplateId == null -> remove(sportId)
                    items.contains(checkTemplateId) -> put(sportId, checkTemplateId)
                    else -> remove(sportId)
                }
            }
            copy(
                checkedOutcomeFilterItem = newMapCheckedItems,
                items = items
            )
        }
    }
}

private fun Championships.getSetOfSortedOutcomeGroups(depEvents: Map<EventId, Events>): Set<TemplateId> {
    // Pairs are gathered in a set, so a template with the same order in several events counts
    // once. The same template with two orders stays as two pairs until the final toSet.
    val sortedItems = value.entries
        .fold(mutableSetOf<Pair<TemplateId, Int>>()) { acc, (_, championship) ->
            championship.events?.value?.values?.forEach { event ->
                event.outcomeGroups.value.values.forEach {
                    acc.add(it.id.templateId to it.order)
                }
                // Dependent events are found by the parent event's id, and a missing entry adds
                // nothing.
                val depTemplateIdAndOrder = depEvents[event.id]?.value
                    ?.entries
                    ?.mapNotNull { (_, dEvent) ->
                        dEvent.outcomeGroups.value.values.map { it.id.templateId to it.order }
                    }?.flatten()
                depTemplateIdAndOrder?.let { acc.addAll(it) }
            }
            acc
        }
        .toList()
        .sortedBy { it.second }
        .map { it.first }

    // template "73" is never offered as a filter item
    return buildList {
        // toSet keeps the sorted order, and each duplicate template keeps its first, lowest-order
        // position.
        sortedItems.forEach { outcomeFilterId ->
            if (outcomeFilterId != TemplateId("73")) {
                add(outcomeFilterId)
            }
        }
    }.toSet()
}
