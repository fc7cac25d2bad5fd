/*
 * Adapts the loader item's callback to the DiffUtilCallbackDelegate shape, so a differ over mixed
 * item types can use it.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.diffUtils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.popular.impl.presentation.ui.uiModels.LoaderUiModel
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

/**
 * Lets the popular list's shared differ diff its loader item.
 */
class LoaderUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback = LoaderUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>


    /**
     * Claims a pair only when both the old and the new item are LoaderUiModel, which is the type
     * the cast callback expects.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is LoaderUiModel && newItem is LoaderUiModel
}
