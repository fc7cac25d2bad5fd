/*
 * Compares icon cells for RecyclerView diffing: the same item when ids match, the same content
 * when the whole models are equal. When an item is kept but its content differs, DiffUtil asks for
 * a payload. This class then returns a list that names each changed field with its new value, so a
 * bound view can refresh just those parts instead of rebinding the whole cell.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel.CellItem
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload.BackgroundChanged
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload.DelimiterVisibilityChanged
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload.IconUrlChanged
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload.SubtitleBottomChanged
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload.SubtitleTopChanged
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload.TitleChanged

@Suppress("DuplicatedCode")
internal class CellItemIconDiffUtilCallback : DiffUtil.ItemCallback<CellItem.Icon>() {
    override fun areItemsTheSame(
        oldItem: CellItem.Icon,
        newItem: CellItem.Icon
    ): Boolean = oldItem.id == newItem.id

    /**
     * Relies on the model's equals, so if equals compares a field that getChangePayload does not
     * check, the payload list comes back empty.
     */
    override fun areContentsTheSame(
        oldItem: CellItem.Icon,
        newItem: CellItem.Icon
    ): Boolean = oldItem == newItem

    /**
     * Checks run in a fixed order and carry only new values: if just the title and radius change,
     * the result is [TitleChanged(new title), BackgroundChanged(new radius)].
     */
    override fun getChangePayload(
        oldItem: CellItem.Icon,
        newItem: CellItem.Icon
    ): Any = buildList {
        if (oldItem.title != newItem.title) add(TitleChanged(newItem.title))
        if (oldItem.subtitleTop != newItem.subtitleTop) {
            add(SubtitleTopChanged(newItem.subtitleTop))
        }
        if (oldItem.subtitleBottom != newItem.subtitleBottom) {
            add(SubtitleBottomChanged(newItem.subtitleBottom))
        }
        if (oldItem.iconUrl != newItem.iconUrl) add(IconUrlChanged(newItem.iconUrl))
        if (oldItem.isDelimiterVisible != newItem.isDelimiterVisible) {
            add(DelimiterVisibilityChanged(newItem.isDelimiterVisible))
        }
        // A radius change is reported as a background change, because that payload carries the
        // radius.
        if (oldItem.radius != newItem.radius) add(BackgroundChanged(newItem.radius))
    }
}
