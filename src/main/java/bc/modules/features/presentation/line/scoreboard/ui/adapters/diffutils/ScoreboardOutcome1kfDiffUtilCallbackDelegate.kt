/*
 * Supplies the DiffUtil item callback for single-outcome scoreboard rows, comparing an old and a
 * new row only through their one outcome field. A list differ first asks isForUIE whether both
 * items are Outcome1kfUIModel, and only then uses diffUtilCallback. That callback hands the
 * identity check, the content check and the change payload to the package's checkItemsTheSame,
 * checkContentsTheSame and buildChangePayloadKf helpers.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

internal class ScoreboardOutcome1kfDiffUtilCallbackDelegate:
    DiffUtilCallbackDelegate {

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ScoreboardOutcomeListItem.Outcome1kfUIModel && newItem is ScoreboardOutcomeListItem.Outcome1kfUIModel
    }

    /**
     * The callback is built once per delegate. The cast only widens an erased generic type, so a
     * pair of the wrong type fails with ClassCastException inside the callback's methods rather
     * than here. For that reason isForUIE must accept the pair before the callback is used.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        createCallbackDelegate() as DiffUtil.ItemCallback<Any>

    private fun createCallbackDelegate() = object: DiffUtil.ItemCallback<ScoreboardOutcomeListItem.Outcome1kfUIModel>() {

        override fun areItemsTheSame(
            oldItem: ScoreboardOutcomeListItem.Outcome1kfUIModel,
            newItem: ScoreboardOutcomeListItem.Outcome1kfUIModel
        ): Boolean =
            checkItemsTheSame(
                oldOutcome = oldItem.outcome,
                newOutcome = newItem.outcome
            )

        override fun areContentsTheSame(
            oldItem: ScoreboardOutcomeListItem.Outcome1kfUIModel,
            newItem: ScoreboardOutcomeListItem.Outcome1kfUIModel
        ): Boolean =
            checkContentsTheSame(
                oldOutcome = oldItem.outcome,
                newOutcome = newItem.outcome
            )

        // DiffUtil calls this only for rows it judged the same item but with changed contents. The
        // result is always a one-element list, built for the KF1 slot from the outcome field.
        override fun getChangePayload(oldItem: ScoreboardOutcomeListItem.Outcome1kfUIModel, newItem: ScoreboardOutcomeListItem.Outcome1kfUIModel): Any =
            buildList{
                add(
                    element = buildChangePayloadKf(
                        oldOutcome = oldItem.outcome,
                        newOutcome = newItem.outcome,
                        payloadType = PayloadType.KF1
                    )
                )
            }
    }
}
