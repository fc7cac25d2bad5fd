/*
 * Exposes the sport diff callback with erased types and accepts only pairs of sport entries.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.LineFilterItemUiModel.SportUiModel

class SportUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The cast is unchecked, so only pairs that pass isForUIE may reach the callback.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        SportUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    override fun isForUIE(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is SportUiModel && newItem is SportUiModel

}
