/*
 * Diffing rules for list rows that show two outcomes side by side, applying the single-outcome
 * checks to both slots. A row is the same item only when both outcome IDs match. Contents are
 * equal when kf, displayed kf, name and state match in both slots. getChangePayload returns
 * slot-specific payload objects so the bound row can tell which of its two outcomes changed, and
 * DiffUtil calls it only for matched pairs whose contents differ.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

internal class ListOutcomeUiModel1v2DiffUtilCallback : DiffUtil.ItemCallback<OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2>() {

    /**
     * Both IDs must match, so replacing either outcome of the pair, for example A/B becoming A/C,
     * makes DiffUtil treat the row as removed and a new one inserted rather than updated.
     */
    override fun areItemsTheSame(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2
    ): Boolean =
        oldItem.outcome1.outcomeId == newItem.outcome1.outcomeId
                && oldItem.outcome2.outcomeId == newItem.outcome2.outcomeId

    /**
     * Stops at the first differing field, checking outcome1 before outcome2; raw kf is compared
     * here while the payloads below track only displayKf.
     */
    override fun areContentsTheSame(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2
    ): Boolean =
        oldItem.outcome1.kf == newItem.outcome1.kf
                && oldItem.outcome1.displayKf.value == newItem.outcome1.displayKf.value
                && oldItem.outcome1.name == newItem.outcome1.name
                && oldItem.outcome1.state == newItem.outcome1.state
                && oldItem.outcome2.kf == newItem.outcome2.kf
                && oldItem.outcome2.displayKf.value == newItem.outcome2.displayKf.value
                && oldItem.outcome2.name == newItem.outcome2.name
                && oldItem.outcome2.state == newItem.outcome2.state

    /**
     * Builds the list slot by slot in a fixed order: outcome1 name, kf, state and latest kf state,
     * then the same for outcome2. For example, a renamed outcome1 and a new displayed kf on
     * outcome2 give [Outcome1NameChange, Outcome2KfChange].
     */
    override fun getChangePayload(
        oldItem : OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2,
        newItem : OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2
    ): Any? = buildList {
        if (oldItem.outcome1.name != newItem.outcome1.name) {
            ListOutcomeUiModel1v2Payload.Outcome1NameChange(
                newName = newItem.outcome1.name
            ).let(::add)
        }
        if (oldItem.outcome1.displayKf.value != newItem.outcome1.displayKf.value) {
            ListOutcomeUiModel1v2Payload.Outcome1KfChange(
                newKf = newItem.outcome1.displayKf.value
            ).let(::add)
        }
        if (oldItem.outcome1.state != newItem.outcome1.state) {
            ListOutcomeUiModel1v2Payload.Outcome1StateChange(state = newItem.outcome1.state)
                .let(::add)
        }
        if (oldItem.outcome1.latestChangingKfStateUiModel != newItem.outcome1.latestChangingKfStateUiModel) {
            ListOutcomeUiModel1v2Payload.Outcome1LatestChangingKfStateUiModelChange(newState = newItem.outcome1.latestChangingKfStateUiModel)
                .let(::add)
        }
        if (oldItem.outcome2.name != newItem.outcome2.name) {
            ListOutcomeUiModel1v2Payload.Outcome2NameChange(newName = newItem.outcome2.name)
                .let(::add)
        }
        if (oldItem.outcome2.displayKf.value != newItem.outcome2.displayKf.value) {
            ListOutcomeUiModel1v2Payload.Outcome2KfChange(newKf = newItem.outcome2.displayKf.value)
                .let(::add)
        }
        if (oldItem.outcome2.state != newItem.outcome2.state) {
            ListOutcomeUiModel1v2Payload.Outcome2StateChange(state = newItem.outcome2.state)
                .let(::add)
        }
        if (oldItem.outcome2.latestChangingKfStateUiModel != newItem.outcome2.latestChangingKfStateUiModel) {
            ListOutcomeUiModel1v2Payload.Outcome2LatestChangingKfStateUiModelChange(newState = newItem.outcome2.latestChangingKfStateUiModel)
                .let(::add)
        }
    }
}
