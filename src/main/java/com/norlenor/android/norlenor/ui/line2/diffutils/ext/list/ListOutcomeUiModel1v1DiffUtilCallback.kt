/*
 * Decides how RecyclerView diffing treats single-outcome list rows. Rows match by outcome ID and
 * count as unchanged when kf, displayed kf, name and state are all equal. When a matched row
 * changes, it yields a list of payload objects, one for each field that differs. DiffUtil calls
 * areItemsTheSame first, then areContentsTheSame for matched pairs, and calls getChangePayload
 * only for matched pairs whose contents differ.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

internal class ListOutcomeUiModel1v1DiffUtilCallback : DiffUtil.ItemCallback<OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1>() {

    /**
     * Identity is the outcome ID alone, so a row whose name or kf changes is updated in place
     * rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1
    ): Boolean = oldItem.outcome.outcomeId == newItem.outcome.outcomeId

    override fun areContentsTheSame(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1
    ): Boolean =
        oldItem.outcome.kf == newItem.outcome.kf &&
                oldItem.outcome.displayKf.value == newItem.outcome.displayKf.value &&
                oldItem.outcome.name == newItem.outcome.name &&
                oldItem.outcome.state == newItem.outcome.state

    /**
     * Checks run in a fixed order, so a rename plus a state change gives [NameChange,
     * OutcomeStateChange]; raw kf has no payload entry, so a change to kf alone yields an empty
     * list.
     */
    override fun getChangePayload(
        oldItem : OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1,
        newItem : OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1
    ): Any? = buildList {
        if (oldItem.outcome.name != newItem.outcome.name) {
            ListOutcomeUiModel1v1Payload.NameChange(newName = newItem.outcome.name)
                .let(::add)
        }
        if (oldItem.outcome.displayKf.value != newItem.outcome.displayKf.value) {
            ListOutcomeUiModel1v1Payload.KfChange(newKf = newItem.outcome.displayKf.value)
                .let(::add)
        }
        if (oldItem.outcome.state != newItem.outcome.state) {
            ListOutcomeUiModel1v1Payload.OutcomeStateChange(state = newItem.outcome.state)
                .let(::add)
        }
        if (oldItem.outcome.latestChangingKfStateUiModel != newItem.outcome.latestChangingKfStateUiModel) {
            ListOutcomeUiModel1v1Payload.OutcomeLatestChangingKfStateUiModelChange(newState = newItem.outcome.latestChangingKfStateUiModel)
                .let(::add)
        }
    }

}
