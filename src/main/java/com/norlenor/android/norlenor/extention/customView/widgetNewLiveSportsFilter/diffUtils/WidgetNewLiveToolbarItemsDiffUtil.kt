/*
 * Drives RecyclerView's DiffUtil for toolbar sport items. Items match by sportId and contents by
 * data-class equality, and a flip of isChecked alone becomes a Bundle payload so a holder can
 * redraw just that state. Elements of any other type never match.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.diffUtils

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

/**
 * Key for the new isChecked value, stored as Int.
 */
const val NEW_LIVE_EVENT_IS_CHECKED_CHANGE_TAG = "NEW_LIVE_EVENT_IS_CHECKED_CHANGE_TAG"
const val NEW_LIVE_EVENT_IS_CHECKED_CHANGE_EMPTY_BUNDLE_VALUE = -1

class WidgetNewLiveToolbarItemsDiffUtil(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An out-of-range position gives null, which fails the type check and yields false.
        val oldLive = oldList.getOrNull(oldItemPosition)
        val newLive = newList.getOrNull(newItemPosition)
        return if (oldLive is WidgetNewLiveToolBarDelegateDataEntity && newLive is WidgetNewLiveToolBarDelegateDataEntity) {
            oldLive.sportId == newLive.sportId
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldLive = oldList.getOrNull(oldItemPosition)
        val newLive = newList.getOrNull(newItemPosition)
        return if (oldLive is WidgetNewLiveToolBarDelegateDataEntity && newLive is WidgetNewLiveToolBarDelegateDataEntity) {
            // Equality covers all four fields, so a new position alone counts as changed content.
            return oldLive == newLive
        } else {
            false
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldLive = oldList.getOrNull(oldItemPosition)
        val newLive = newList.getOrNull(newItemPosition)

        val bundle = Bundle()
        if (oldLive is WidgetNewLiveToolBarDelegateDataEntity && newLive is WidgetNewLiveToolBarDelegateDataEntity) {
            // True only when the flags differ, e.g. old false, new true.
            if (oldLive.isChecked == newLive.isChecked.not()) {
                bundle.putInt(NEW_LIVE_EVENT_IS_CHECKED_CHANGE_TAG, newLive.isChecked.toInt())
            }
        }
        // Null means there is no partial payload, so the item is rebound in full.
        return if (bundle.isEmpty.not()) bundle else null
    }
}
