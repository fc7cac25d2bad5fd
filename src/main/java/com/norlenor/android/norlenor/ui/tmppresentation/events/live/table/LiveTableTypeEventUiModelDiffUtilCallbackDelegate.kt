/*
 * Lets a list differ compare LiveTableTypeEventUiModel items. isForUIE accepts only pairs of that
 * type, and diffUtilCallback then uses LiveTableTypeEventUiModelDiffUtilCallback for them.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.table

import androidx.recyclerview.widget.DiffUtil
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel

/**
 * Diffs LiveTableTypeEventUiModel pairs with LiveTableTypeEventUiModelDiffUtilCallback; a pair of any other types falls to another delegate.
 */
class LiveTableTypeEventUiModelDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    /**
     * The unchecked widening to Any holds only for items that passed isForUIE.
     */
    @Suppress("UNCHECKED_CAST")
    override val diffUtilCallback: DiffUtil.ItemCallback<Any> =
        LiveTableTypeEventUiModelDiffUtilCallback() as DiffUtil.ItemCallback<Any>

    /**
     * Both items are checked, so a list row that changes type between updates is left to another
     * delegate.
     */
    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is LiveTableTypeEventUiModel && newItem is LiveTableTypeEventUiModel
}
