/*
 * Supplies the diff callback for the empty-view list entry and accepts only pairs where both items
 * are EmptyViewUIModel. Any two such items count as the same item, yet their content never
 * matches. So when the empty view is in both the old and new lists, it is reported as a change at
 * its position rather than as a removal plus an insertion.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil

import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

class ScoreboardEmptyViewCallbackDelegate() : DiffUtilCallbackDelegate {
    /**
     * As with the other empty-entry delegates, this cast holds only for pairs that isForUIE has
     * accepted.
     */
    override val diffUtilCallback = createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.EmptyViewUIModel &&
                newItem is ScoreboardOutcomeListItem.EmptyViewUIModel
    }

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.EmptyViewUIModel>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeListItem.EmptyViewUIModel,
                newItem: ScoreboardOutcomeListItem.EmptyViewUIModel,
            ): Boolean {
                // Returning true makes old and new empty views pair up as one item, which is what
                // lets the false below produce a change instead of a move or reinsert.
                return true
            }

            // Always reports changed contents so the empty view gets rebound
            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeListItem.EmptyViewUIModel,
                newItem: ScoreboardOutcomeListItem.EmptyViewUIModel,
            ): Boolean {
                return false
            }
        }
}
