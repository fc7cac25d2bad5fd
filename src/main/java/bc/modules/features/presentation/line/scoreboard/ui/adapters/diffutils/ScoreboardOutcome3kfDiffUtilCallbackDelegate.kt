/*
 * Supplies the DiffUtil item callback for three-outcome scoreboard rows, applying the same pattern
 * to outcome1, outcome2 and outcome3. After isForUIE confirms that both items are
 * Outcome3kfUIModel, diffUtilCallback treats two rows as the same item only when all three
 * outcomes pass the identity check. It treats them as unchanged only when all three pass the
 * content check. Otherwise it builds a payload list with one entry per outcome.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class ScoreboardOutcome3kfDiffUtilCallbackDelegate:
    DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.Outcome3kfUIModel && newItem is ScoreboardOutcomeListItem.Outcome3kfUIModel
    }

    /**
     * The unchecked cast relies on isForUIE being consulted first. The callback's methods cast
     * their arguments to Outcome3kfUIModel only when DiffUtil calls them, so a mismatched pair
     * fails there.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object: DiffUtil.ItemCallback<ScoreboardOutcomeListItem.Outcome3kfUIModel>() {

        // Evaluated left to right with short-circuit, so all three outcomes must match. A change
        // in outcome1 alone makes DiffUtil treat the row as removed and inserted rather than
        // updated.
        override fun areItemsTheSame(
            oldItem: ScoreboardOutcomeListItem.Outcome3kfUIModel,
            newItem: ScoreboardOutcomeListItem.Outcome3kfUIModel
        ): Boolean =
            checkItemsTheSame(
                oldOutcome = oldItem.outcome1,
                newOutcome = newItem.outcome1
            ) && checkItemsTheSame(
                oldOutcome = oldItem.outcome2,
                newOutcome = newItem.outcome2
            ) && checkItemsTheSame(
                oldOutcome = oldItem.outcome3,
                newOutcome = newItem.outcome3
            )

        // Reached only for pairs that areItemsTheSame accepted. Any one outcome that differs in
        // content routes the pair to getChangePayload.
        override fun areContentsTheSame(
            oldItem: ScoreboardOutcomeListItem.Outcome3kfUIModel,
            newItem: ScoreboardOutcomeListItem.Outcome3kfUIModel
        ): Boolean =
            checkContentsTheSame(
                oldOutcome = oldItem.outcome1,
                newOutcome = newItem.outcome1
            ) && checkContentsTheSame(
                oldOutcome = oldItem.outcome2,
                newOutcome = newItem.outcome2
            ) && checkContentsTheSame(
                oldOutcome = oldItem.outcome3,
                newOutcome = newItem.outcome3
            )

        // The explicit Any element type makes the result a List<Any>. It always holds exactly
        // three entries in the order KF1, KF2, KF3, one per outcome, regardless of which outcome
        // actually changed.
        override fun getChangePayload(oldItem: ScoreboardOutcomeListItem.Outcome3kfUIModel, newItem: ScoreboardOutcomeListItem.Outcome3kfUIModel): Any =
            buildList<Any>{
                add(
                    element = buildChangePayloadKf(
                        oldOutcome = oldItem.outcome1,
                        newOutcome = newItem.outcome1,
                        payloadType = PayloadType.KF1
                    )
                )
                add(
                    element = buildChangePayloadKf(
                        oldOutcome = oldItem.outcome2,
                        newOutcome = newItem.outcome2,
                        payloadType = PayloadType.KF2
                    )
                )
                add(
                    element = buildChangePayloadKf(
                        oldOutcome = oldItem.outcome3,
                        newOutcome = newItem.outcome3,
                        payloadType = PayloadType.KF3
                    )
                )
            }
    }
}
