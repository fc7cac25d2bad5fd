/*
 * Answers RecyclerView DiffUtil for DependEventUiModel items: items match by id, contents by ==,
 * and changed contents produce a list of ListDependEventUiModelPayload entries, one per differing
 * field, each holding the new value. DiffUtil calls getChangePayload only after areItemsTheSame is
 * true and areContentsTheSame is false, so the list drives a partial rebind of a row that kept its
 * id. ListDependEventUiModelDiffUtilCallbackDelegate exposes this callback to untyped adapters.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.list

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload.ChangeOutcomeItems
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload.CommentChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload.ExtCountChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload.IsShowDelimiterChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload.IsShowOdinarsIconChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload.StatNameChanged
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.ListType.DependEventUiModel

internal class ListDependEventUiModelDiffUtilCallback :
    DiffUtil.ItemCallback<DependEventUiModel>() {
    /**
     * Identity uses id alone, so a model whose other fields change is rebound in place, while a
     * new id makes DiffUtil treat the row as a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: DependEventUiModel,
        newItem: DependEventUiModel
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: DependEventUiModel,
        newItem: DependEventUiModel
    ): Boolean =
        oldItem == newItem

    /**
     * Entries appear in the order of the checks below: statName, comment, extCount, odinars icon,
     * delimiter, then outcomes. The result is never null, so models that differ only in fields not
     * compared here give an empty list. For example, changing only comment and extCount gives
     * [CommentChange(newComment), ExtCountChange(newExtCount)].
     */
    override fun getChangePayload(
        oldItem: DependEventUiModel,
        newItem: DependEventUiModel
    ): Any? =
        buildList {
            if (oldItem.statName != newItem.statName) {
                add(StatNameChanged(newItem.statName))
            }
            if (oldItem.comment != newItem.comment) {
                add(CommentChange(newItem.comment))
            }
            if (oldItem.extCount != newItem.extCount) {
                add(ExtCountChange(newItem.extCount))
            }
            if (oldItem.isShowOdinarsIcon != newItem.isShowOdinarsIcon) {
                add(IsShowOdinarsIconChange(newItem.isShowOdinarsIcon))
            }
            if (oldItem.isShowDelimiter != newItem.isShowDelimiter) {
                add(IsShowDelimiterChange(newItem.isShowDelimiter))
            }
            // The scroll flag depends on timeMark, not on the outcomes. New outcomes with an equal
            // timeMark give false, and with a different timeMark give true. A change to timeMark
            // alone adds no entry.
            if (oldItem.outcomeUiModel != newItem.outcomeUiModel) {
                add(
                    ChangeOutcomeItems(
                        newItem.outcomeUiModel,
                        oldItem.timeMark != newItem.timeMark
                    )
                )
            }

        }
}
