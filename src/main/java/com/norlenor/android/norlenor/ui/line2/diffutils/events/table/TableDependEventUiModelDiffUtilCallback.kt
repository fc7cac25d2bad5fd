/*
 * Tells RecyclerView's DiffUtil how to compare dependent-event rows in the table. Rows match by id
 * and count as unchanged when equal. Otherwise they yield a list of TableDependEventUiModelPayload
 * entries, one for each changed field, each holding the new value. Entries are appended in the
 * order of the checks, so stat name comes first and comment comes last.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.table

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelPayload.AllOutcomeGroupsCountChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelPayload.ChangeOutcomeItems
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelPayload.CommentChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelPayload.IsOdinarsOnlyChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelPayload.StatNameChanged
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.TableType

internal class TableDependEventUiModelDiffUtilCallback: DiffUtil.ItemCallback<TableType.DependEventUiModel>() {

    override fun areItemsTheSame(
        oldItem: TableType.DependEventUiModel,
        newItem: TableType.DependEventUiModel,
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TableType.DependEventUiModel,
        newItem: TableType.DependEventUiModel,
    ): Boolean = oldItem == newItem

    /**
     * Reached only for id-matched rows that differ. The list can be empty: when only timeMark
     * changed, none of these checks adds an entry.
     */
    override fun getChangePayload(
        oldItem: TableType.DependEventUiModel,
        newItem: TableType.DependEventUiModel,
    ): Any? = buildList {

        if (oldItem.statName != newItem.statName) add(StatNameChanged(newItem.statName))
        if (oldItem.allOutcomeGroupsCount != newItem.allOutcomeGroupsCount) add(AllOutcomeGroupsCountChange(newItem.allOutcomeGroupsCount))
        // The scroll flag is true only when timeMark changed along with the outcomes. The group
        // count is repeated here so this payload stands on its own.
        if (oldItem.outcomeUiModel != newItem.outcomeUiModel)
            add(
                ChangeOutcomeItems(
                    newItem.outcomeUiModel,
                    oldItem.timeMark != newItem.timeMark,
                    newItem.allOutcomeGroupsCount
                )
            )
        if (oldItem.isOdinarsOnly != newItem.isOdinarsOnly) add(IsOdinarsOnlyChange(newItem.isOdinarsOnly))
        if (oldItem.comment != newItem.comment) add(CommentChange(newItem.comment))
    }
}
