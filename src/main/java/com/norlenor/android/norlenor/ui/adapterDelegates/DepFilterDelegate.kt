/*
 * Renders BetDepFilterItem rows in a list of mixed items and marks rows that the caller's
 * isChecked predicate accepts with a colored indicator. The caller holds the selection and the
 * delegate only reads it at bind time, so a row's look changes only when it is rebound.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemLiveEventFilterBinding

class DepFilterDelegate (
    val itemClickListener: (item: BetDepFilterItem) -> Unit,
    val isChecked: (item: BetDepFilterItem) -> Boolean
) : AbstractAdapterDelegate<Any, Any, DepFilterHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = item is BetDepFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): DepFilterHolder = DepFilterHolder(ItemLiveEventFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DepFilterHolder, item: Any) {
        item as BetDepFilterItem
        holder.view.setOnClickListener { itemClickListener.invoke(item) }

        // Both branches set the background, so a recycled row never keeps the previous item's
        // indicator.
        if (isChecked.invoke(item)) holder.selectedViewIndicator.setBackgroundResource(R.color.eventScoreColor)
        else holder.selectedViewIndicator.setBackgroundResource(android.R.color.transparent)

        holder.tvName.text = item.groupName ?: ""
    }
}
