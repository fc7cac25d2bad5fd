/*
 * Returns a copy of the filtered groups without the intent's group, leaving the state's own list
 * untouched.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

internal fun updatedFilteredGroups(
    state: LineScoreboardStore.State.Success,
    intent: LineScoreboardStore.Intent
): List<LineScoreboardOutcomesGroup> {
    val updatedList = state.filteredGroups.toMutableList()
    val value = (intent as LineScoreboardStore.Intent.OnAddToFavourite).group
    // Removes only the first element equal to the group. If no element matches, the copy is
    // returned unchanged.
    updatedList.remove(value)
    return updatedList
}
