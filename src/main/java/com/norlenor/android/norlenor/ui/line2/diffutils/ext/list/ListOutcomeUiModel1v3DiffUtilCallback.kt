/*
 * Diffs list items that hold three outcomes, for a RecyclerView DiffUtil. The three outcome ids
 * decide identity. Kf, displayed kf, name and state decide content. A changed item gets a list of
 * per-field payloads. DiffUtil calls getChangePayload only for pairs where areItemsTheSame is true
 * and areContentsTheSame is false, so payloads are only built for items whose three ids all match.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

internal class ListOutcomeUiModel1v3DiffUtilCallback :
    DiffUtil.ItemCallback<OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3>() {
    /**
     * Ids are matched slot by slot. For example, ids (1, 2, 3) against (1, 2, 4) give false, so
     * DiffUtil treats the row as removed and inserted rather than changed.
     */
    override fun areItemsTheSame(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3
    ): Boolean =
        oldItem.outcome1.outcomeId == newItem.outcome1.outcomeId &&
            oldItem.outcome2.outcomeId == newItem.outcome2.outcomeId &&
            oldItem.outcome3.outcomeId == newItem.outcome3.outcomeId

    /**
     * Both kf and displayKf.value are compared, so a change in either one marks the contents as
     * different. latestChangingKfStateUiModel is not part of this check.
     */
    override fun areContentsTheSame(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3
    ): Boolean =
        oldItem.outcome1.kf == newItem.outcome1.kf &&
            oldItem.outcome1.displayKf.value == newItem.outcome1.displayKf.value &&
            oldItem.outcome1.name == newItem.outcome1.name &&
            oldItem.outcome1.state == newItem.outcome1.state &&
            oldItem.outcome2.kf == newItem.outcome2.kf &&
            oldItem.outcome2.displayKf.value == newItem.outcome2.displayKf.value &&
            oldItem.outcome2.name == newItem.outcome2.name &&
            oldItem.outcome2.state == newItem.outcome2.state &&
            oldItem.outcome3.kf == newItem.outcome3.kf &&
            oldItem.outcome3.displayKf.value == newItem.outcome3.displayKf.value &&
            oldItem.outcome3.name == newItem.outcome3.name &&
            oldItem.outcome3.state == newItem.outcome3.state

    /**
     * Returns a list of ListOutcomeUiModel1v3Payload typed as Any?, and never null. Entries are
     * ordered outcome1, outcome2, outcome3, and within each outcome by name, kf, state and latest
     * state. For example, if only outcome2's name changes from "A" to "B", the result is
     * [Outcome2NameChange("B")]. If only kf changed while displayKf.value stayed equal, the list
     * is empty.
     */
    override fun getChangePayload(
        oldItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3,
        newItem: OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3
    ): Any? =
        buildList {
            if (oldItem.outcome1.name != newItem.outcome1.name) add(
                ListOutcomeUiModel1v3Payload.Outcome1NameChange(
                    newItem.outcome1.name
                )
            )
            // The kf payload carries displayKf.value, not kf, so the view receives the displayed
            // text.
            if (oldItem.outcome1.displayKf.value != newItem.outcome1.displayKf.value) add(
                ListOutcomeUiModel1v3Payload.Outcome1KfChange(
                    newItem.outcome1.displayKf.value
                )
            )
            if (oldItem.outcome1.state != newItem.outcome1.state) add(
                ListOutcomeUiModel1v3Payload.Outcome1StateChange(
                    newItem.outcome1.state
                )
            )
            // areContentsTheSame ignores this field. This payload therefore appears only when
            // another field that areContentsTheSame compares has also changed.
            if (oldItem.outcome1.latestChangingKfStateUiModel != newItem.outcome1.latestChangingKfStateUiModel) add(
                ListOutcomeUiModel1v3Payload.Outcome1LatestChangingKfStateUiModelChange(
                    newItem.outcome1.latestChangingKfStateUiModel
                )
            )
            if (oldItem.outcome2.name != newItem.outcome2.name) add(
                ListOutcomeUiModel1v3Payload.Outcome2NameChange(
                    newItem.outcome2.name
                )
            )
            if (oldItem.outcome2.displayKf.value != newItem.outcome2.displayKf.value) add(
                ListOutcomeUiModel1v3Payload.Outcome2KfChange(
                    newItem.outcome2.displayKf.value
                )
            )
            if (oldItem.outcome2.state != newItem.outcome2.state) add(
                ListOutcomeUiModel1v3Payload.Outcome2StateChange(
                    newItem.outcome2.state
                )
            )
            if (oldItem.outcome2.latestChangingKfStateUiModel != newItem.outcome2.latestChangingKfStateUiModel) add(
                ListOutcomeUiModel1v3Payload.Outcome2LatestChangingKfStateUiModelChange(
                    newItem.outcome2.latestChangingKfStateUiModel
                )
            )

            // Outcome3 follows the same four checks as the first two outcomes, using the outcome3
            // payload types.
            if (oldItem.outcome3.name != newItem.outcome3.name) add(
                ListOutcomeUiModel1v3Payload.Outcome3NameChange(
                    newItem.outcome3.name
                )
            )
            if (oldItem.outcome3.displayKf.value != newItem.outcome3.displayKf.value) add(
                ListOutcomeUiModel1v3Payload.Outcome3KfChange(
                    newItem.outcome3.displayKf.value
                )
            )
            if (oldItem.outcome3.state != newItem.outcome3.state) add(
                ListOutcomeUiModel1v3Payload.Outcome3StateChange(
                    newItem.outcome3.state
                )
            )
            if (oldItem.outcome3.latestChangingKfStateUiModel != newItem.outcome3.latestChangingKfStateUiModel) add(
                ListOutcomeUiModel1v3Payload.Outcome3LatestChangingKfStateUiModelChange(
                    newItem.outcome3.latestChangingKfStateUiModel
                )
            )
        }
}
