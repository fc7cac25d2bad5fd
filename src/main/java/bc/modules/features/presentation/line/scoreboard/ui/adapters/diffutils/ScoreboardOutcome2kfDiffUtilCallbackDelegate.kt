/*
 * Supplies the DiffUtil item callback for two-outcome scoreboard rows. A row counts as the same
 * item, and as unchanged, only when both of its outcomes pass the check. The differ uses
 * diffUtilCallback only after isForUIE has confirmed that both items are Outcome2kfUIModel. Each
 * comparison and the payload then handle outcome1 before outcome2.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class ScoreboardOutcome2kfDiffUtilCallbackDelegate:
    DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.Outcome2kfUIModel && newItem is ScoreboardOutcomeListItem.Outcome2kfUIModel
    }

    /**
     * The callback is built once per delegate, and the cast is unchecked because of erasure. A
     * wrong item type therefore surfaces as a ClassCastException when DiffUtil calls the callback,
     * not at this assignment.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object: DiffUtil.ItemCallback<ScoreboardOutcomeListItem.Outcome2kfUIModel>() {

        // The && short-circuits: if outcome1 fails the identity check, outcome2 is never examined.
        // A row whose first outcome changed identity is then treated as a different item whatever
        // its second outcome holds.
        override fun areItemsTheSame(
            oldItem: ScoreboardOutcomeListItem.Outcome2kfUIModel,
            newItem: ScoreboardOutcomeListItem.Outcome2kfUIModel
        ): Boolean =
            checkItemsTheSame(
                oldOutcome = oldItem.outcome1,
                newOutcome = newItem.outcome1
            ) && checkItemsTheSame(
                oldOutcome = oldItem.outcome2,
                newOutcome = newItem.outcome2
            )

        // DiffUtil reaches this only for pairs that areItemsTheSame accepted. A content difference
        // in either outcome sends the pair on to getChangePayload.
        override fun areContentsTheSame(
            oldItem: ScoreboardOutcomeListItem.Outcome2kfUIModel,
            newItem: ScoreboardOutcomeListItem.Outcome2kfUIModel
        ): Boolean =
            checkContentsTheSame(
                oldOutcome = oldItem.outcome1,
                newOutcome = newItem.outcome1
            ) && checkContentsTheSame(
                oldOutcome = oldItem.outcome2,
                newOutcome = newItem.outcome2
            )

        // Always returns two elements in a fixed order, KF1 for outcome1 and then KF2 for
        // outcome2, even when only one outcome differs. Whatever buildChangePayloadKf yields for
        // an unchanged outcome is still added.
        override fun getChangePayload(oldItem: ScoreboardOutcomeListItem.Outcome2kfUIModel, newItem: ScoreboardOutcomeListItem.Outcome2kfUIModel): Any =
            buildList{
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
            }
    }
}
