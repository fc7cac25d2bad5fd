/*
 * Lets a shared diffing mechanism handle scoreboard rows with a single outcome. isForUIE reports
 * whether both items are Outcome1kfUIModel, and diffUtilCallback then compares their outcome
 * through the checkItemsTheSame and checkContentsTheSame helpers. When a row's contents change,
 * the callback returns a one-entry payload list tagged KF1.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

class ScoreboardOutcome1kfDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The typed callback is cast to ItemCallback<Any> to fit the interface; the cast is unchecked,
     * so this callback must only receive pairs for which isForUIE returned true.
     */
    override val diffUtilCallback = createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    /**
     * A mixed pair, such as an Outcome1kfUIModel against an Outcome2kfUIModel, returns false.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.Outcome1kfUIModel &&
                newItem is ScoreboardOutcomeListItem.Outcome1kfUIModel
    }

    private fun createCallbackDelegate() =
        object : DiffUtil.ItemCallback<ScoreboardOutcomeListItem.Outcome1kfUIModel>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardOutcomeListItem.Outcome1kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome1kfUIModel
            ) = checkItemsTheSame(oldItem.outcome, newItem.outcome)

            override fun areContentsTheSame(
                oldItem: ScoreboardOutcomeListItem.Outcome1kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome1kfUIModel
            ) = checkContentsTheSame(oldItem.outcome, newItem.outcome)

            override fun getChangePayload(
                oldItem: ScoreboardOutcomeListItem.Outcome1kfUIModel,
                newItem: ScoreboardOutcomeListItem.Outcome1kfUIModel
            ): Any {
                // DiffUtil requests a payload only for rows that are the same item with different
                // contents; the list shape matches the multi-outcome delegates, with one entry
                // here.
                return listOf(
                    buildChangePayloadKf(
                        oldOutcome = oldItem.outcome,
                        newOutcome = newItem.outcome,
                        payloadType = PayloadType.KF1
                    )
                )
            }
        }
}
