/*
 * Describes for RecyclerView's DiffUtil how two Arrow cells compare. Rows match by id and content
 * by equality. For a matched row whose content changed, it builds a list of CellItemArrowPayload
 * values, one for each changed field, each holding that field's new value.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

internal class CellItemArrowDiffUtilCallback
    : DiffUtil.ItemCallback<ServerItemUiModel.CellItem.Arrow>() {

    override fun areItemsTheSame(
        oldItem: ServerItemUiModel.CellItem.Arrow,
        newItem: ServerItemUiModel.CellItem.Arrow
    ): Boolean =
        oldItem.id == newItem.id

    // Uses the model's equals, so a difference in any property marks the row changed, even a
    // property that getChangePayload does not test.
    override fun areContentsTheSame(
        oldItem: ServerItemUiModel.CellItem.Arrow,
        newItem: ServerItemUiModel.CellItem.Arrow
    ): Boolean =
        oldItem == newItem

    // Fields are tested in a fixed order, so a new title and a new radius give [TitleChanged,
    // BackgroundChanged]. If only fields not tested here differ, the list is empty rather than
    // null.
    override fun getChangePayload(
        oldItem: ServerItemUiModel.CellItem.Arrow,
        newItem: ServerItemUiModel.CellItem.Arrow
    ): Any? =
        buildList<Any> {
            if (oldItem.title != newItem.title)
                add(CellItemArrowPayload.TitleChanged(newItem.title))
            if (oldItem.subtitleTop != newItem.subtitleTop)
                add(CellItemArrowPayload.SubtitleTopChanged(newItem.subtitleTop))
            if (oldItem.subtitleBottom != newItem.subtitleBottom)
                add(CellItemArrowPayload.SubtitleBottomChanged(newItem.subtitleBottom))
            if (oldItem.isDelimiterVisible != newItem.isDelimiterVisible)
                add(CellItemArrowPayload.DelimiterVisibilityChanged(newItem.isDelimiterVisible))
            if (oldItem.radius != newItem.radius)
                add(CellItemArrowPayload.BackgroundChanged(newItem.radius))
        }
}
