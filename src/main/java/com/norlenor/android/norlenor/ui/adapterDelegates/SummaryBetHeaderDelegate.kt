/*
 * Shows CurrentBetHeader items as a header row inflated from item_summary_bet_header, matching
 * items by type alone, with no per-item state set in this class.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemSummaryBetHeaderBinding

class SummaryBetHeaderDelegate : AbstractAdapterDelegate<Any, Any, SummaryBetHeaderDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CurrentBetHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup): SummaryBetHeaderDelegateHolder {
        // attachToParent is false because RecyclerView adds the view itself; passing the parent
        // still lets the layout params resolve.
        return SummaryBetHeaderDelegateHolder(ItemSummaryBetHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
