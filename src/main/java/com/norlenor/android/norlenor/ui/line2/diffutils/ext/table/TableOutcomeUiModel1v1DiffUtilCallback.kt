/*
 * Tells RecyclerView's DiffUtil how to compare single-outcome table rows. Identity is decided by
 * outcome id and equality by four outcome fields. When a row stays but its contents change, it
 * returns a list of payloads naming only the changed fields, so the bound view can update those
 * without a full rebind.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

internal class TableOutcomeUiModel1v1DiffUtilCallback :
    DiffUtil.ItemCallback<OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1>() {
    /**
     * Rows match on outcomeId alone, so a row whose name or value changes is updated in place
     * rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1,
        newItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1
    ): Boolean = oldItem.outcome.outcomeId == newItem.outcome.outcomeId

    /**
     * Both kf and the displayed kf value are compared, so a difference in either marks the row as
     * changed.
     */
    override fun areContentsTheSame(
        oldItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1,
        newItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1
    ): Boolean =
        oldItem.outcome.kf == newItem.outcome.kf &&
                oldItem.outcome.displayKf.value == newItem.outcome.displayKf.value &&
                oldItem.outcome.name == newItem.outcome.name &&
                oldItem.outcome.state == newItem.outcome.state

    /**
     * DiffUtil calls this only for pairs that match by id but differ in contents. Payloads are
     * added in the order name, value, state, each carrying the new value; a rename alone gives
     * [NameChange(newName)].
     */
    override fun getChangePayload(
        oldItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1,
        newItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1
    ): Any = buildList<Any> {
        if (oldItem.outcome.name != newItem.outcome.name) {
            add(TableOutcomeUiModel1v1Payload.NameChange(newItem.outcome.name))
        }
        if (oldItem.outcome.displayKf.value != newItem.outcome.displayKf.value) {
            add(TableOutcomeUiModel1v1Payload.KfChange(newItem.outcome.displayKf.value))
        }
        if (oldItem.outcome.state != newItem.outcome.state) {
            add(TableOutcomeUiModel1v1Payload.OutcomeStateChange(newItem.outcome.state))
        }
    }
}
