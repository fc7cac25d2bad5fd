/*
 * Removes the favourited group from the shown filtered list on the Default dispatcher, dispatches
 * that list with both checked filter ids unchanged, then publishes a label carrying the group's
 * event and template ids.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addOutcomeGroupToFavourite(
    state: LineScoreboardStore.State.Success,
    executor: LineScoreboardOutcomesExecutor,
    intent: LineScoreboardStore.Intent
) {
    val updatedList = withContext(Dispatchers.Default) {
        updatedFilteredGroups(state, intent)
    }

    val message = LineScoreboardStoreFactory.Message.OutcomesFiltered(
        state.checkedFilterId,
        state.dependsCheckedFilterId,
        updatedList
    )
    executor.dispatch(message)

    // The intent must be OnAddToFavourite; any other intent fails the cast with
    // ClassCastException.
    executor.publish(
        LineScoreboardStore.Label.AddOutcomeGroupToFavourite(
            eventId = (intent as LineScoreboardStore.Intent.OnAddToFavourite).group.eventId,
            templateId = intent.group.templateId
        )
    )
}
