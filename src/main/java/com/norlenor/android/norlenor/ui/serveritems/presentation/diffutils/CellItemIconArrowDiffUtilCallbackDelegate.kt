/*
 * Exposes the IconArrow callback as an untyped DiffUtil callback and uses isForUIE to claim a pair
 * only when both items are IconArrow cells.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

class CellItemIconArrowDiffUtilCallbackDelegate :
    DiffUtilCallbackDelegate {

    /**
     * The cast is unchecked, so items must pass isForUIE before this callback gets them.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        CellItemIconArrowDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return oldItem is ServerItemUiModel.CellItem.IconArrow && newItem is ServerItemUiModel.CellItem.IconArrow
    }
}
