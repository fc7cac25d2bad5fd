/*
 * Drives DiffUtil for table rows of three outcomes. A row's identity is its three outcome ids, and
 * its content is the kf, displayed kf, name and state of every slot. When identity matches but
 * content differs, getChangePayload lists one payload per changed field, so the row can be rebound
 * in part instead of in full.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel.UiModelType
import kotlin.collections.buildList

internal class TableOutcomeUiModel1v3DiffUtilCallback : DiffUtil.ItemCallback<UiModelType.TableType.OutcomeUiModel1v3>() {

    /**
     * All three ids must match, so a row whose second outcome is swapped for another counts as a
     * new item, not a changed one.
     */
    override fun areItemsTheSame(
        oldItem: UiModelType.TableType.OutcomeUiModel1v3,
        newItem: UiModelType.TableType.OutcomeUiModel1v3
    ): Boolean =
        oldItem.outcome1.outcomeId == newItem.outcome1.outcomeId
                && oldItem.outcome2.outcomeId == newItem.outcome2.outcomeId
                && oldItem.outcome3.outcomeId == newItem.outcome3.outcomeId

    /**
     * Both the raw kf and displayKf.value are compared, so a change in either one marks the row as
     * changed.
     */
    override fun areContentsTheSame(
        oldItem: UiModelType.TableType.OutcomeUiModel1v3,
        newItem: UiModelType.TableType.OutcomeUiModel1v3
    ): Boolean =
        oldItem.outcome1.kf == newItem.outcome1.kf
                && oldItem.outcome1.displayKf.value == newItem.outcome1.displayKf.value
                && oldItem.outcome1.name == newItem.outcome1.name
                && oldItem.outcome1.state == newItem.outcome1.state
                && oldItem.outcome2.kf == newItem.outcome2.kf
                && oldItem.outcome2.displayKf.value == newItem.outcome2.displayKf.value
                && oldItem.outcome2.name == newItem.outcome2.name
                && oldItem.outcome2.state == newItem.outcome2.state
                && oldItem.outcome3.kf == newItem.outcome3.kf
                && oldItem.outcome3.displayKf.value == newItem.outcome3.displayKf.value
                && oldItem.outcome3.name == newItem.outcome3.name
                && oldItem.outcome3.state == newItem.outcome3.state

    /**
     * DiffUtil calls this only after areItemsTheSame is true and areContentsTheSame is false. The
     * result is a List in slot order, with name, kf and state in that order within each slot. For
     * example, if outcome2's name and outcome3's state changed, it is [Outcome2NameChange,
     * Outcome3StateChange].
     */
    override fun getChangePayload(
        oldItem: UiModelType.TableType.OutcomeUiModel1v3,
        newItem: UiModelType.TableType.OutcomeUiModel1v3
    ): Any = buildList {
        if (oldItem.outcome1.name != newItem.outcome1.name)
            add(TableOutcomeUiModel1v3Payload.Outcome1NameChange(newItem.outcome1.name))

        // The kf payload carries the displayed value, not the raw kf.
        if (oldItem.outcome1.displayKf.value != newItem.outcome1.displayKf.value)
            add(TableOutcomeUiModel1v3Payload.Outcome1KfChange(newItem.outcome1.displayKf.value))

        if (oldItem.outcome1.state != newItem.outcome1.state)
            add(TableOutcomeUiModel1v3Payload.Outcome1StateChange(newItem.outcome1.state))

        if (oldItem.outcome2.name != newItem.outcome2.name)
            add(TableOutcomeUiModel1v3Payload.Outcome2NameChange(newItem.outcome2.name))

        if (oldItem.outcome2.displayKf.value != newItem.outcome2.displayKf.value)
            add(TableOutcomeUiModel1v3Payload.Outcome2KfChange(newItem.outcome2.displayKf.value))

        if (oldItem.outcome2.state != newItem.outcome2.state)
            add(TableOutcomeUiModel1v3Payload.Outcome2StateChange(newItem.outcome2.state))

        if (oldItem.outcome3.name != newItem.outcome3.name)
            add(TableOutcomeUiModel1v3Payload.Outcome3NameChange(newItem.outcome3.name))

        if (oldItem.outcome3.displayKf.value != newItem.outcome3.displayKf.value)
            add(TableOutcomeUiModel1v3Payload.Outcome3KfChange(newItem.outcome3.displayKf.value))

        if (oldItem.outcome3.state != newItem.outcome3.state)
            add(TableOutcomeUiModel1v3Payload.Outcome3StateChange(newItem.outcome3.state))
    }
}
