/*
 * Gives DiffUtil its rules for outcome group rows: isForUIE accepts a pair only when both are
 * OutcomeGroupRow, rows are matched by title and rebound when equals reports a change.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

/**
 * Diff delegate for outcome group rows, which are told apart by their title.
 */
class ScoreboardOutcomeGroupRowDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ScoreboardOutcomeListItem.OutcomeGroupRow && newItem is ScoreboardOutcomeListItem.OutcomeGroupRow

    /**
     * The cast is unchecked and relies on receiving only pairs that passed isForUIE.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.OutcomeGroupRow>() {
        // Rows sharing a title count as one item: a row that keeps its title while anything else
        // differs is rebound in place rather than removed and inserted.
        override fun areItemsTheSame(
            oldItem: ScoreboardOutcomeListItem.OutcomeGroupRow,
            newItem: ScoreboardOutcomeListItem.OutcomeGroupRow
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: ScoreboardOutcomeListItem.OutcomeGroupRow,
            newItem: ScoreboardOutcomeListItem.OutcomeGroupRow
        ): Boolean = oldItem == newItem
    }
}
