/*
 * Lets a generic diff send Default cell pairs to CellItemDefaultDiffUtilCallback.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

class CellItemDefaultDiffUtilCallbackDelegate: DiffUtilCallbackDelegate {

    override val diffUtilCallback = CellItemDefaultDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    /**
     * Returns true only when both items are Default, so a Default paired with an Arrow returns
     * false. The unchecked cast above holds only for pairs accepted here.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ServerItemUiModel.CellItem.Default
                && newItem is ServerItemUiModel.CellItem.Default
}
