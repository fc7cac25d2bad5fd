/*
 * Renders the current-bet header row. Every CurrentBetHeader item in the list is claimed and
 * inflated from the header layout. This delegate overrides no bind method, because the row shows
 * no per-item data.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemCurrentBetHeaderBinding

class CurrentBetHeaderDelegate : AbstractAdapterDelegate<Any, Any, CurrentBetHeaderDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CurrentBetHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetHeaderDelegateHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return CurrentBetHeaderDelegateHolder(
            ItemCurrentBetHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
