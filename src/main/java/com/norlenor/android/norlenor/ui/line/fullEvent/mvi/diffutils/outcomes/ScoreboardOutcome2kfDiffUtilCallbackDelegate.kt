/*
 * Diffs scoreboard rows that show two outcomes side by side, for pairs where both items are
 * Outcome2kfUIModel. A row counts as the same item only if outcome1 and outcome2 each pass
 * checkItemsTheSame. It counts as unchanged only if both pass checkContentsTheSame. A changed row
 * yields a payload list tagged KF1 and KF2, in that order.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

class ScoreboardOutcome2kfDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The unchecked cast relies on isForUIE having matched the pair first, because generics are
     * erased at runtime.
     */
    override val diffUtilCallback = createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.Outcome2kfUIModel &&
                newItem is ScoreboardOutcomeListItem.Outcome2kfUIModel
    }

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.Outcome2kfUIModel>() {
            // Both outcomes must match. If outcome1 matches but outcome2 does not, the row is
            // treated as a different item, so DiffUtil reports a removal and an insertion rather
            // than an in-place change.
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeListItem.Outcome2kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome2kfUIModel
            ) = checkItemsTheSame(oldItem.outcome1, newItem.outcome1) &&
                    checkItemsTheSame(oldItem.outcome2, newItem.outcome2)

            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeListItem.Outcome2kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome2kfUIModel
            ) = checkContentsTheSame(oldItem.outcome1, newItem.outcome1) &&
                    checkContentsTheSame(oldItem.outcome2, newItem.outcome2)

            override fun getChangePayload(
                oldItem: ScoreboardOutcomeListItem.Outcome2kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome2kfUIModel
            ): Any {
                // Both entries are built even when only one outcome changed; entry position and
                // tag line up as outcome1 with KF1 and outcome2 with KF2.
                return listOf(
                    buildChangePayloadKf(
                        oldOutcome = oldItem.outcome1,
                        newOutcome = newItem.outcome1,
                        payloadType = PayloadType.KF1
                    ),
                    buildChangePayloadKf(
                        oldOutcome = oldItem.outcome2,
                        newOutcome = newItem.outcome2,
                        payloadType = PayloadType.KF2
                    )
                )
            }
        }
}
