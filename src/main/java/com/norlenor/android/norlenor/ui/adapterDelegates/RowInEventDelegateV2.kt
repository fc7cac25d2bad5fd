/*
 * Shows the title row of a bet group: it claims visible FullRowBetDataClass items, inflates the
 * title layout and writes the name with the search query highlighted. The full bind and the
 * payload bind do the same setText-then-highlight pair, and both read the current query from the
 * shared SearchTextDelivery at bind time.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.databinding.ItemRowBetTitleV2Binding
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * Делегат заголовка строки ставок в событии
 * */
class RowInEventDelegateV2(
    val searchTextDelivery: SearchTextDelivery
) : AbstractAdapterDelegate<Any, Any, RowInEventDelegateHolderV2>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is FullRowBetDataClass && !item.isHide
    }

    override fun onCreateViewHolder(parent: ViewGroup): RowInEventDelegateHolderV2 {
        return RowInEventDelegateHolderV2(
            ItemRowBetTitleV2Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RowInEventDelegateHolderV2, item: Any, items: List<Any>, position: Int) {
        val frbdc = item as FullRowBetDataClass
        // A null name goes to the highlight call as an empty string.
        holder.tvName.setText(frbdc.name)
        TextFormatUtils.highlightSearchText(holder.tvName, frbdc.name ?: "", searchTextDelivery.serchText)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>, item: Any) {
        // With no payloads nothing is rebound here; only the first payload is read as a Bundle.
        if (payloads.isEmpty()) return

        val frbdc = item as? FullRowBetDataClass
        val holder = holder as RowInEventDelegateHolderV2
        val bundle = payloads[0] as Bundle
        // The name is refreshed only when the diff key is present; otherwise the row keeps its
        // text.
        if (bundle.containsKey("LIVE_FULL_EVENT_ROW_DATA_IS_DIFF_TAG") && frbdc != null) {
            holder.tvName.setText(frbdc.name)
            TextFormatUtils.highlightSearchText(holder.tvName, frbdc.name ?: "", searchTextDelivery.serchText)
        }
    }
}
