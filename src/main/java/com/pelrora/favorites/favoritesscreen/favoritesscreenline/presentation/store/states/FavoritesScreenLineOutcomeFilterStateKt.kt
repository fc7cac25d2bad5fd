/*
 * Builds and refreshes the outcome filter state from championships and dependent events. Both
 * functions take their items from getSetOfSortedOutcomeGroups. An empty championship list gives an
 * empty item set and no check. Creating always starts with nothing checked. Updating keeps the
 * requested check only if it is still among the new items, and it leaves timeMark as it was.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states

import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * With the default empty depEvents, only the main events' groups count. A non-empty list can still
 * give empty items if its events have no groups.
 */
internal fun createFavoritesScreenLineOutcomeFilterState(
    championships: List<Championships>,
    depEvents: Map<EventId, Events> = emptyMap(),
    timeMark: Long
): FavoritesScreenLineOutcomeFilterState {
    return championships.takeIf(List<Championships>::isNotEmpty)
        ?.let { championshipsList ->
            FavoritesScreenLineOutcomeFilterState(
                timeMark = timeMark,
                checkedOutcomeFilterItem = null,
                items = championshipsList.getSetOfSortedOutcomeGroups(depEvents)
            )
        } ?: FavoritesScreenLineOutcomeFilterState(
        timeMark = timeMark,
        checkedOutcomeFilterItem = null,
        items = emptySet()
    )
}

internal fun FavoritesScreenLineOutcomeFilterState.update(
    checkTemplateId: TemplateId?,
    championships: List<Championships>,
    depEvents: Map<EventId, Events>
): FavoritesScreenLineOutcomeFilterState {
    return championships.takeIf(List<Championships>::isNotEmpty)
        ?.let { championships ->
            championships.getSetOfSortedOutcomeGroups(depEvents).let { itemsForState ->
                copy(
                    checkedOutcomeFilterItem = checkTemplateId?.takeIf(itemsForState::contains),
                    items = itemsForState
                )
            }
        } ?: copy(
        checkedOutcomeFilterItem = null,
        items = emptySet()
    )
}
