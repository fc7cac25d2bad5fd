/*
 * Diffs scoreboard rows that carry three outcomes, for pairs where both items are
 * Outcome3kfUIModel. Identity and content checks are chained with && across outcome1, outcome2 and
 * outcome3, so one mismatch decides the result. For a changed row, getChangePayload returns one
 * payload per outcome, tagged KF1, KF2 and KF3 in order.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

class ScoreboardOutcome3kfDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    /**
     * Because the cast to ItemCallback<Any> is unchecked, this callback must only receive pairs
     * that isForUIE has accepted.
     */
    override val diffUtilCallback = createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    /**
     * Both items must be the three-outcome type; a pair where only one side is Outcome3kfUIModel
     * returns false.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.Outcome3kfUIModel &&
                newItem is ScoreboardOutcomeListItem.Outcome3kfUIModel
    }

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.Outcome3kfUIModel>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeListItem.Outcome3kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome3kfUIModel
            ): Boolean {
                // All three outcomes must be the same item; because && short-circuits, a mismatch
                // on outcome1 skips the checks on outcome2 and outcome3.
                return checkItemsTheSame(oldItem.outcome1, newItem.outcome1) &&
                        checkItemsTheSame(oldItem.outcome2, newItem.outcome2) &&
                        checkItemsTheSame(oldItem.outcome3, newItem.outcome3)
            }

            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeListItem.Outcome3kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome3kfUIModel
            ): Boolean {
                // Any one outcome with different contents, for example only outcome3, makes the
                // whole row count as changed, so DiffUtil then calls getChangePayload.
                return checkContentsTheSame(oldItem.outcome1, newItem.outcome1) &&
                        checkContentsTheSame(oldItem.outcome2, newItem.outcome2) &&
                        checkContentsTheSame(oldItem.outcome3, newItem.outcome3)
            }

            override fun getChangePayload(
                oldItem: ScoreboardOutcomeListItem.Outcome3kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome3kfUIModel
            ): Any {
                // Three entries are built even when only one outcome changed; entry position and
                // tag follow the outcome number, from outcome1 with KF1 to outcome3 with KF3.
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
                    ),
                    buildChangePayloadKf(
                        oldOutcome = oldItem.outcome3,
                        newOutcome = newItem.outcome3,
                        payloadType = PayloadType.KF3
                    )
                )
            }
        }
}
