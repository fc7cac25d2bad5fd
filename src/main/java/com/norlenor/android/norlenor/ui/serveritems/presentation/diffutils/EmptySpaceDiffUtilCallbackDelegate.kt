/*
 * Supplies the DiffUtil callback for empty-space rows, cast to ItemCallback<Any>. Generics are
 * erased, so the cast passes unchecked, and isForUIE matches only pairs where both items are
 * EmptySpaceUiModel.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.serveritems.api.presentation.uimodels.EmptySpaceUiModel

class EmptySpaceDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        EmptySpaceDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is EmptySpaceUiModel && newItem is EmptySpaceUiModel
}
