/*
 * Exposes the loading-placeholder diff callback with erased types and reports which item pairs it
 * handles.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel

class LoadingUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The cast is unchecked, so the callback must receive only pairs for which isForUIE is true;
     * any other type fails with ClassCastException when a field is read.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        LoadingUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    /**
     * A pair that mixes a placeholder with another type returns false.
     */
    override fun isForUIE(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is LineItemsUiModel.LoadingUiModel &&
            newItem is LineItemsUiModel.LoadingUiModel

}
