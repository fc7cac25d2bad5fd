/*
 * Toggles one outcome group's expanded state on the scoreboard. The handler is built with a
 * generic intent and later called with the current Success state. It computes the new open and
 * closed sets from that state alone. It then sends a single OutcomeGroupClicked message, so both
 * sets are replaced together.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.impl.domain.utils.findGroup

/**
 * Handles OnExpandedRow by toggling the group in both the open and closed sets, then dispatching
 * one message carrying both results.
 */
internal class OnExpandedRowHandler(
    private val intent: LineScoreboardStore.Intent,
    private val executor: LineScoreboardOutcomesExecutor
) : (LineScoreboardStore.State.Success) -> Unit {

    override fun invoke(state: LineScoreboardStore.State.Success) {

        // Throws ClassCastException if built with any other intent type.
        val intent = this.intent as LineScoreboardStore.Intent.OnExpandedRow
        val group = intent.group

        // Toggle the group: drop it if already present, otherwise add it
        val updatedOpenGroups = state.openOutcomesGroups.let { sets ->
            sets.findGroup(group)?.let { sets - it } ?: (sets + group)
        }

        // Same toggle as the open set, so a group present in one set and absent in the other ends
        // up swapped.
        val updatedClosedGroups = state.closedOutcomesGroups.let { sets ->
            sets.findGroup(group)?.let { sets - it } ?: (sets + group)
        }

        // Example: open {A} and closed {} become open {} and closed {A}, and a second click on A
        // swaps them back.
        val message = LineScoreboardStoreFactory.Message.OutcomeGroupClicked(
            openedOutcomeGroups = updatedOpenGroups,
            closedOutcomeGroups = updatedClosedGroups
        )

        executor.dispatch(message)
    }

}
