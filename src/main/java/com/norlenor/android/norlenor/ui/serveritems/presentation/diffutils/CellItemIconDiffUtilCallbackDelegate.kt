/*
 * Exposes the icon cell callback as an untyped callback. isForUIE accepts only pairs where both
 * items are icon cells. The unchecked cast is erased at runtime, so any other pair passed to the
 * callback would fail with a ClassCastException.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel.CellItem

class CellItemIconDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        CellItemIconDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is CellItem.Icon && newItem is CellItem.Icon
}
