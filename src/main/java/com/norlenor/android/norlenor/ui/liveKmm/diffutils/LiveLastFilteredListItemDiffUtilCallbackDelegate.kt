/*
 * Supplies a DiffUtil item callback for LiveLastFilteredListItem rows and a test saying when it
 * applies. The callback casts both items unconditionally, so it may be used only for pairs where
 * isForUIE has returned true; any other pair throws ClassCastException.
 */
package com.norlenor.android.norlenor.ui.liveKmm.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelrora.liveListEvents.impl.presentation.ui.LiveLastFilteredListItem
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate

/**
 * Diffs the closing row of a filtered live list: the same row while its sport (uniqueId) is the
 * same.
 */
class LiveLastFilteredListItemDiffUtilCallbackDelegate : DiffUtilCallbackDelegate {

    override val diffUtilCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as LiveLastFilteredListItem).uniqueId == (newItem as LiveLastFilteredListItem).uniqueId

        // Compared with the item's own equals, so a difference in anything but uniqueId makes
        // DiffUtil rebind the same row in place.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }


    override fun isForUIE(oldItem: Any, newItem: Any): Boolean =
        oldItem is LiveLastFilteredListItem && newItem is LiveLastFilteredListItem
}
