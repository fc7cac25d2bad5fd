/*
 * Gives DiffUtil its rules for outcome group titles: isForUIE accepts only pairs of
 * OutcomeGroupTitle, and a matched title is redrawn when its group name or either button state
 * differs.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

/**
 * Diff delegate for outcome group titles: a title is the same item while its group has the same
 * event and template.
 */
class ScoreboardOutcomeGroupTitleDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ScoreboardOutcomeListItem.OutcomeGroupTitle && newItem is ScoreboardOutcomeListItem.OutcomeGroupTitle

    /**
     * Unchecked cast; pairs must have passed isForUIE first, or the typed overrides throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.OutcomeGroupTitle>() {
        override fun areItemsTheSame(
            oldItem: ScoreboardOutcomeListItem.OutcomeGroupTitle,
            newItem: ScoreboardOutcomeListItem.OutcomeGroupTitle
        ): Boolean = oldItem.group.eventId == newItem.group.eventId &&
                oldItem.group.templateId == newItem.group.templateId

        // Only these three values are compared, so a change in any other field of the title or its
        // group leaves it as drawn. Example: same name and favourite state but a flipped
        // expandedButtonState gives false, and the title is rebound.
        override fun areContentsTheSame(
            oldItem: ScoreboardOutcomeListItem.OutcomeGroupTitle,
            newItem: ScoreboardOutcomeListItem.OutcomeGroupTitle
        ): Boolean = oldItem.group.outcomeGroupName == newItem.group.outcomeGroupName &&
                oldItem.favouriteButtonState == newItem.favouriteButtonState &&
                oldItem.expandedButtonState == newItem.expandedButtonState
    }
}
