/*
 * Supplies the DiffUtil item callback for scoreboard outcome filter items. isForUIE accepts any
 * pair of ScoreboardOutcomeFilterListItem, and diffUtilCallback then matches items by filterId and
 * compares their uiState.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class ScoreboardOutcomeFilterCallbackDelegate:
    DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ScoreboardOutcomeFilterListItem && newItem is ScoreboardOutcomeFilterListItem

    /**
     * As in the outcome delegates, the erased cast means only pairs accepted by isForUIE may be
     * passed to this callback.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createFavouriteFilterCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createFavouriteFilterCallbackDelegate() =
        object: DiffUtil.ItemCallback<ScoreboardOutcomeFilterListItem>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeFilterListItem,
                newItem: ScoreboardOutcomeFilterListItem
            ): Boolean = oldItem.filterId == newItem.filterId

            // Relies on the equals of uiState. getChangePayload is not overridden, so DiffUtil's
            // default null payload applies and a changed filter item is rebound in full.
            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeFilterListItem,
                newItem: ScoreboardOutcomeFilterListItem
            ): Boolean = oldItem.uiState == newItem.uiState
        }
}
