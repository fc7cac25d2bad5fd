/*
 * Compares Default cells for DiffUtil in the same way the Arrow callback compares Arrow cells.
 * Rows match by id and content by equality, and a changed row yields one CellItemDefaultPayload
 * for each changed field.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

internal class CellItemDefaultDiffUtilCallback
    : DiffUtil.ItemCallback<ServerItemUiModel.CellItem.Default>() {

    override fun areItemsTheSame(
        oldItem: ServerItemUiModel.CellItem.Default,
        newItem: ServerItemUiModel.CellItem.Default
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ServerItemUiModel.CellItem.Default,
        newItem: ServerItemUiModel.CellItem.Default
    ): Boolean =
        oldItem == newItem

    // DiffUtil calls this only for pairs that matched by id but differ in content. Title, both
    // subtitles, delimiter visibility and radius each add their own entry when changed. The list
    // therefore holds one to five items, or none if only some other field changed.
    override fun getChangePayload(
        oldItem: ServerItemUiModel.CellItem.Default,
        newItem: ServerItemUiModel.CellItem.Default
    ): Any? =
        buildList<Any> {
            if (oldItem.title != newItem.title)
                add(CellItemDefaultPayload.TitleChanged(newItem.title))
            if (oldItem.subtitleTop != newItem.subtitleTop)
                add(CellItemDefaultPayload.SubtitleTopChanged(newItem.subtitleTop))
            if (oldItem.subtitleBottom != newItem.subtitleBottom)
                add(CellItemDefaultPayload.SubtitleBottomChanged(newItem.subtitleBottom))
            if (oldItem.isDelimiterVisible != newItem.isDelimiterVisible)
                add(CellItemDefaultPayload.DelimiterVisibilityChanged(newItem.isDelimiterVisible))
            if (oldItem.radius != newItem.radius)
                add(CellItemDefaultPayload.BackgroundChanged(newItem.radius))
        }
}
