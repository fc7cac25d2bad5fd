/*
 * DiffUtil delegate for the empty-view list item: isForUIE claims a pair only when both items are
 * EmptyViewUIModel, and its callback treats them as one item whose contents always changed.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

class ScoreboardEmptyViewCallbackDelegate : DiffUtilCallbackDelegate {
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.EmptyViewUIModel &&
                newItem is ScoreboardOutcomeListItem.EmptyViewUIModel
    }

    /**
     * The typed callback is exposed as ItemCallback<Any>, so passing anything but EmptyViewUIModel
     * to it throws ClassCastException; it must see only pairs that isForUIE accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.EmptyViewUIModel>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeListItem.EmptyViewUIModel,
                newItem: ScoreboardOutcomeListItem.EmptyViewUIModel
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeListItem.EmptyViewUIModel,
                newItem: ScoreboardOutcomeListItem.EmptyViewUIModel
            ): Boolean {
                // Always false, so every diff reports the empty view as changed.
                return false
            }
        }
}
