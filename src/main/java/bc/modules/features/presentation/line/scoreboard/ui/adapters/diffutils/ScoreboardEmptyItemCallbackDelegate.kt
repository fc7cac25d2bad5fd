/*
 * Supplies the diff callback for the empty-item list entry together with a test of which item
 * pairs it handles. isForUIE accepts a pair only when both items are EmptyItemUIModel. For such a
 * pair the callback treats the two as the same item with unchanged content, so replacing one with
 * another triggers no rebind.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil

import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

class ScoreboardEmptyItemCallbackDelegate() : DiffUtilCallbackDelegate {
    /**
     * The unchecked cast means this callback must only be given pairs for which isForUIE returned
     * true; any other type would fail with ClassCastException inside the typed overrides.
     */
    override val diffUtilCallback = createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.EmptyItemUIModel &&
                newItem is ScoreboardOutcomeListItem.EmptyItemUIModel
    }

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.EmptyItemUIModel>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeListItem.EmptyItemUIModel,
                newItem: ScoreboardOutcomeListItem.EmptyItemUIModel,
            ): Boolean {
                // No fields are compared, so any two EmptyItemUIModel instances match.
                return true
            }

            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeListItem.EmptyItemUIModel,
                newItem: ScoreboardOutcomeListItem.EmptyItemUIModel,
            ): Boolean {
                return true
            }
        }
}
