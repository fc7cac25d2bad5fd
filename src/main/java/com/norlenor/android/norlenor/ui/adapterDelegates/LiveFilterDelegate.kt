/*
 * Turns LiveBetFilterItem entries into filter rows inside a delegate-based adapter: isForViewType
 * claims only such items, onCreateViewHolder inflates the row, and onBindViewHolder sets the
 * label, the selection indicator and the click action. The selection state and the favourite count
 * come from the caller's lambdas on each bind, so a change in them shows only after the row is
 * rebound.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemLiveEventFilterBinding

class LiveFilterDelegate(
        val itemClickListener: (LiveBetFilterItem) -> Unit,
        val isChecked: (LiveBetFilterItem) -> Boolean,
        val getFavouriteBetsCount: (() -> Int)? = null
        ) : AbstractAdapterDelegate<Any, Any, LiveFilterHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LiveBetFilterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveFilterHolder {
        return LiveFilterHolder(
                ItemLiveEventFilterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: LiveFilterHolder, item: Any) {
        // The cast relies on isForViewType having matched this item; any other type would throw
        // ClassCastException.
        item as LiveBetFilterItem
        holder.view.setOnClickListener { itemClickListener(item) }
        // Both branches set a background, so a recycled holder never keeps the indicator of its
        // previous item.
        if (isChecked(item)) {
            holder.selectedViewIndicator.setBackgroundResource(R.color.eventScoreColor)
        } else {
            holder.selectedViewIndicator.setBackgroundResource(android.R.color.transparent)
        }
        // Without a count lambda the count is 0, so the -2 entry shows 0.
        val favouriteCount = getFavouriteBetsCount?.invoke() ?: 0
        // -1 and -2 are special filter entries without a visual group
        when(item.id){
            -1L -> holder.tvName.text = holder.view.context.getString(R.string.live_filter_all_time)
            -2L -> holder.tvName.text = holder.view.context.getString(R.string.live_line_selected_templates_filter, favouriteCount.toString())
            else -> holder.tvName.text = item.group?.name ?: ""
        }
    }
}
