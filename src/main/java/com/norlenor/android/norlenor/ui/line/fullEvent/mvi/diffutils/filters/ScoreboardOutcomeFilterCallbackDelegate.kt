/*
 * Gives DiffUtil its rules for scoreboard filter chips: isForUIE claims a pair only when both
 * items are ScoreboardOutcomeFilterListItem, then the callback matches items by the filterId read
 * from each subtype and compares them with equals.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.filters

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

/**
 * Diffs the filter chips of an event page: a chip is the same chip while its filterId is, and is
 * redrawn when any of its data changes.
 */
class ScoreboardOutcomeFilterCallbackDelegate : DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ScoreboardOutcomeFilterListItem && newItem is ScoreboardOutcomeFilterListItem

    /**
     * The unchecked cast holds only if the callback gets pairs that passed isForUIE; any other
     * type would fail with ClassCastException in the typed overrides.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeFilterListItem>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeFilterListItem,
                newItem: ScoreboardOutcomeFilterListItem
            ): Boolean = oldItem.filterId() == newItem.filterId()

            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeFilterListItem,
                newItem: ScoreboardOutcomeFilterListItem
            ): Boolean = oldItem == newItem
        } as DiffUtil.ItemCallback<Any>

    /**
     * The when has no else, so a new ScoreboardOutcomeFilterListItem subtype fails to compile
     * until it gets a branch here. Example: a FavouriteItem and a TextItem that both carry
     * filterId 3 count as the same item, and equals then decides whether it is rebound.
     */
    private fun ScoreboardOutcomeFilterListItem.filterId(): Int = when (this) {
        is ScoreboardOutcomeFilterListItem.FavouriteItem -> filterId
        is ScoreboardOutcomeFilterListItem.AllTextItem -> filterId
        is ScoreboardOutcomeFilterListItem.StatisticTextItem -> filterId
        is ScoreboardOutcomeFilterListItem.TextItem -> filterId
    }
}
