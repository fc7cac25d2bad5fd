/*
 * Tells DiffUtil how to compare table rows that hold two outcomes side by side. Identity needs
 * both outcome ids to match, and contents compare four fields of each outcome. The change payload
 * lists field changes per outcome, so each half of the row can be updated on its own.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

internal class TableOutcomeUiModel1v2DiffUtilCallback :
    DiffUtil.ItemCallback<OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2>() {
    /**
     * Both ids must match: if outcome2's id changes from 7 to 9, the row counts as removed and a
     * new one inserted, not updated.
     */
    override fun areItemsTheSame(
        oldItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2,
        newItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2
    ): Boolean = oldItem.outcome1.outcomeId == newItem.outcome1.outcomeId &&
            oldItem.outcome2.outcomeId == newItem.outcome2.outcomeId

    /**
     * The same four checks as the single-outcome row, applied to outcome1 and then outcome2; any
     * single difference marks the row as changed.
     */
    override fun areContentsTheSame(
        oldItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2,
        newItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2
    ): Boolean = oldItem.outcome1.kf == newItem.outcome1.kf &&
            oldItem.outcome1.displayKf.value == newItem.outcome1.displayKf.value &&
            oldItem.outcome1.name == newItem.outcome1.name &&
            oldItem.outcome1.state == newItem.outcome1.state &&
            oldItem.outcome2.kf == newItem.outcome2.kf &&
            oldItem.outcome2.displayKf.value == newItem.outcome2.displayKf.value &&
            oldItem.outcome2.name == newItem.outcome2.name &&
            oldItem.outcome2.state == newItem.outcome2.state

    /**
     * Each payload is tagged with the outcome it belongs to, in the order outcome1 name, value,
     * state, then outcome2. If only outcome2's state changes, the result is
     * [Outcome2StateChange(newState)].
     */
    override fun getChangePayload(
        oldItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2,
        newItem: OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v2
    ): Any  = buildList<Any> {
        if (oldItem.outcome1.name != newItem.outcome1.name) {
            add(TableOutcomeUiModel1v2Payload.Outcome1NameChange(newItem.outcome1.name))
        }
        if (oldItem.outcome1.displayKf.value != newItem.outcome1.displayKf.value) {
            add(
                TableOutcomeUiModel1v2Payload.Outcome1KfChange(
                    newItem.outcome1.displayKf.value
                )
            )
        }
        if (oldItem.outcome1.state != newItem.outcome1.state) {
            add(TableOutcomeUiModel1v2Payload.Outcome1StateChange(newItem.outcome1.state))
        }
        // These checks mirror the outcome1 block but emit Outcome2 payloads, which keeps the two
        // halves independent.
        if (oldItem.outcome2.name != newItem.outcome2.name) {
            add(TableOutcomeUiModel1v2Payload.Outcome2NameChange(newItem.outcome2.name))
        }
        if (oldItem.outcome2.displayKf.value != newItem.outcome2.displayKf.value) {
            add(
                TableOutcomeUiModel1v2Payload.Outcome2KfChange(
                    newItem.outcome2.displayKf.value
                )
            )
        }
        if (oldItem.outcome2.state != newItem.outcome2.state) {
            add(TableOutcomeUiModel1v2Payload.Outcome2StateChange(newItem.outcome2.state))
        }
    }
}
