/*
 * Tells DiffUtil how to compare two DepEventUiModel snapshots. Items match by id, count as
 * unchanged only when fully equal, and otherwise yield a list of payloads, each naming one changed
 * field and carrying its new value. DiffUtil asks for a payload only when the id check passes and
 * the equality check fails, so the row's view can update just the parts that changed.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table.TableLiveDepEventUiModelPayload.*
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel.UiModelType

internal class TableDepEventUiModelDiffUtilCallback :
    DiffUtil.ItemCallback<UiModelType.TableType.DepEventUiModel>() {

    override fun areItemsTheSame(
        oldItem: UiModelType.TableType.DepEventUiModel,
        newItem: UiModelType.TableType.DepEventUiModel
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: UiModelType.TableType.DepEventUiModel,
        newItem: UiModelType.TableType.DepEventUiModel
    ): Boolean = oldItem == newItem

    /**
     * The checks run in a fixed order and each adds at most one entry, so the list holds zero to
     * seven payloads. It is empty when the items differ only in fields not compared here.
     */
    override fun getChangePayload(
        oldItem: UiModelType.TableType.DepEventUiModel,
        newItem: UiModelType.TableType.DepEventUiModel
    ): Any = buildList<TableLiveDepEventUiModelPayload> {
        if (oldItem.statName != newItem.statName) {
            add(StatNameChanged(newItem.statName))
        }
        if (oldItem.allOutcomeGroupsCount != newItem.allOutcomeGroupsCount) {
            add(AllOutcomeGroupsCountChange(newItem.allOutcomeGroupsCount))
        }
        if (oldItem.outcomeUiModel != newItem.outcomeUiModel) {
            // A changed timeMark becomes the scroll flag. The new group count is repeated even
            // when AllOutcomeGroupsCountChange is also added, so this payload can be applied on
            // its own.
            add(
                ChangeOutcomeItems(
                    newItem.outcomeUiModel,
                    oldItem.timeMark != newItem.timeMark,
                    newItem.allOutcomeGroupsCount
                )
            )
        }
        if (oldItem.isOdinarsOnly != newItem.isOdinarsOnly) {
            add(IsOdinarsOnlyChange(newItem.isOdinarsOnly))
        }
        if (oldItem.comment != newItem.comment) {
            add(CommentChange(newItem.comment))
        }
        if (oldItem.liveScoreUiModel != newItem.liveScoreUiModel) {
            add(ScoreChange(newItem.liveScoreUiModel))
        }
        if (oldItem.isHaveActiveFreeBets != newItem.isHaveActiveFreeBets) {
            add(IsHaveActiveFreeBetsChanged(newItem.isHaveActiveFreeBets))
        }
    }

}
