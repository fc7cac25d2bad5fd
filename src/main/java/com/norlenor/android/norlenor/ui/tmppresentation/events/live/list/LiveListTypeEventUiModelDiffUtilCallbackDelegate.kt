/*
 * Lets a list differ compare LiveListTypeEventUiModel items. isForUIE accepts only pairs of that
 * type, and diffUtilCallback then compares them with LiveListTypeEventUiModelDiffUtilCallback.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.list

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.presentation.uimodels.listitems.events.live.LiveListTypeEventUiModel

/**
 * Diffs LiveListTypeEventUiModel pairs with LiveListTypeEventUiModelDiffUtilCallback; a pair of any other types falls to another delegate.
 */
class LiveListTypeEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The cast to Any is correct only for pairs that isForUIE has accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        LiveListTypeEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    /**
     * Returns false when either the old item or the new item is of another type.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is LiveListTypeEventUiModel && newItem is LiveListTypeEventUiModel
}
