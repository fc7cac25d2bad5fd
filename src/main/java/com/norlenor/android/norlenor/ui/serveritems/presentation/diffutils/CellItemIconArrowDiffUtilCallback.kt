/*
 * Compares IconArrow cell models for a RecyclerView diff. Rows match by id and count as unchanged
 * only when the whole models are equal; otherwise a list holds one CellItemIconArrowPayload per
 * changed field, so the view can update just those fields.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

internal class CellItemIconArrowDiffUtilCallback :
    DiffUtil.ItemCallback<ServerItemUiModel.CellItem.IconArrow>() {

    override fun areItemsTheSame(
        oldItem: ServerItemUiModel.CellItem.IconArrow,
        newItem: ServerItemUiModel.CellItem.IconArrow
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ServerItemUiModel.CellItem.IconArrow,
        newItem: ServerItemUiModel.CellItem.IconArrow
    ): Boolean = oldItem == newItem

    /**
     * Runs only for rows with the same id whose contents differ. For example, a new title and
     * radius give [TitleChanged, BackgroundChanged], in the order of the checks below.
     */
    override fun getChangePayload(
        oldItem: ServerItemUiModel.CellItem.IconArrow,
        newItem: ServerItemUiModel.CellItem.IconArrow
    ): Any = buildList {
        if (oldItem.title != newItem.title) { add(CellItemIconArrowPayload.TitleChanged(newItem.title)) }
        if (oldItem.subtitleTop != newItem.subtitleTop) { add(CellItemIconArrowPayload.SubtitleTopChanged(newItem.subtitleTop)) }
        if (oldItem.subtitleBottom != newItem.subtitleBottom) { add(CellItemIconArrowPayload.SubtitleBottomChanged(newItem.subtitleBottom)) }
        if (oldItem.iconUrl != newItem.iconUrl) { add(CellItemIconArrowPayload.IconUrlChanged(newItem.iconUrl)) }
        if (oldItem.isDelimiterVisible != newItem.isDelimiterVisible) { add(CellItemIconArrowPayload.DelimiterVisibilityChanged(newItem.isDelimiterVisible)) }
        if (oldItem.radius != newItem.radius) { add(CellItemIconArrowPayload.BackgroundChanged(newItem.radius)) }
    }
}
