/*
 * Pairs the Arrow callback with a type check, so that a generic diff can send Arrow pairs to it.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

class CellItemArrowDiffUtilCallbackDelegate: DiffUtilCallbackDelegate {

    /**
     * The cast is unchecked. A non-Arrow item would throw ClassCastException inside the callback,
     * so only pairs accepted by isForUIE may reach it.
     */
    override val diffUtilCallback = CellItemArrowDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is ServerItemUiModel.CellItem.Arrow
                && newItem is ServerItemUiModel.CellItem.Arrow
}
