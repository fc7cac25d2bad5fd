/*
 * Compares main event rows for RecyclerView's DiffUtil. Rows match by id, count as unchanged when
 * equal, and otherwise produce a list of TableEventUiModelPayload entries, one for each changed
 * field, each holding the new value. The checks cover team names, outcome group count, outcomes,
 * depend-events open state and count, the odinars-only flag, bet number, comment, start time and
 * favourite, and entries are appended in that order. The structure mirrors the dependent-event
 * callback, with added fields for teams, depend events, bet number, start time and favourite.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.table

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.AllOutcomeGroupsCountChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.AwayTeamNameChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.BetNumberChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.ChangeOutcomeItems
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.CommentChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.DependEventsCountChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.FavouriteChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.HomeTeamNameChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.IsDependEventsOpenChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.IsOdinarsOnlyChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload.StartedTimeChange
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.TableType

internal class TableEventUiModelDiffUtilCallback: DiffUtil.ItemCallback<TableType.EventUiModel>() {

    override fun areItemsTheSame(
        oldItem: TableType.EventUiModel,
        newItem: TableType.EventUiModel,
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TableType.EventUiModel,
        newItem: TableType.EventUiModel,
    ): Boolean = oldItem == newItem

    /**
     * Called only for id-matched rows that are not equal. A difference in a field outside these
     * checks, such as timeMark alone, yields an empty list.
     */
    override fun getChangePayload(
        oldItem: TableType.EventUiModel,
        newItem: TableType.EventUiModel,
    ): Any? = buildList {

        if (oldItem.homeTeamName != newItem.homeTeamName) add(
            HomeTeamNameChanged(newItem.homeTeamName)
        )

        if (oldItem.awayTeamName != newItem.awayTeamName) add(
            AwayTeamNameChanged(newItem.awayTeamName)
        )

        if (oldItem.allOutcomeGroupsCount != newItem.allOutcomeGroupsCount) add(
            AllOutcomeGroupsCountChange(newItem.allOutcomeGroupsCount)
        )

        // Only a change in the outcome list itself adds this entry. The scroll flag then follows
        // timeMark: new outcomes with the same timeMark give false. A group-count change is also
        // reported separately above.
        if (oldItem.outcomeUiModel != newItem.outcomeUiModel)
            add(
                ChangeOutcomeItems(
                    newItem.outcomeUiModel,
                    oldItem.timeMark != newItem.timeMark,
                    newItem.allOutcomeGroupsCount
                )
            )

        // Open state and depend-event count are checked separately, so toggling open state alone
        // yields only IsDependEventsOpenChange.
        if (oldItem.isDependEventsOpen != newItem.isDependEventsOpen) add(
            IsDependEventsOpenChange(newItem.isDependEventsOpen)
        )

        if (oldItem.dependEventsCount != newItem.dependEventsCount) add(
            DependEventsCountChange(newItem.dependEventsCount)
        )

        if (oldItem.isOdinarsOnly != newItem.isOdinarsOnly) add(IsOdinarsOnlyChange(newItem.isOdinarsOnly))
        if (oldItem.betNumber != newItem.betNumber) add(BetNumberChange(newItem.betNumber))

        if (oldItem.comment != newItem.comment) add(CommentChange(newItem.comment))
        if (oldItem.startedTime != newItem.startedTime) add(StartedTimeChange(newItem.startedTime))
        if (oldItem.isFavourite != newItem.isFavourite) add(FavouriteChanged(newItem.isFavourite))
    }
}
