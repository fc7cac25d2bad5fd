/*
 * Diff rules for row headings inside an outcome group, packed as a delegate for a list holding
 * several item kinds: isForUIE tells whether a pair of items belongs here, and diffUtilCallback
 * compares them.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

/**
 * Diff delegate for row headings inside a group; a heading is identified by its title.
 */
internal class ScoreboardOutcomeGroupRowDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ScoreboardOutcomeListItem.OutcomeGroupRow && newItem is ScoreboardOutcomeListItem.OutcomeGroupRow

    /**
     * The typed callback is built once per delegate and widened to Any to fit the delegate
     * contract.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.OutcomeGroupRow>() {
        // A heading is keyed by its title alone, so a renamed heading is removed and inserted
        // rather than updated.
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
