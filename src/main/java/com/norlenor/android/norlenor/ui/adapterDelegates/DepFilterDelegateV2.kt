/*
 * Renders BetDepFilterItem rows like DepFilterDelegate, but styles the whole row. A checked row
 * gets the selected background drawable and text color, and an unchecked row gets the default
 * pair. The selection lives with the caller and is read only at bind time.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemEventFilterV2Binding

class DepFilterDelegateV2(
    val itemClickListener: (item: BetDepFilterItem) -> Unit,
    val isChecked: (item: BetDepFilterItem) -> Boolean
) : AbstractAdapterDelegate<Any, Any, DepFilterHolderV2>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = item is BetDepFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): DepFilterHolderV2 = DepFilterHolderV2(
        ItemEventFilterV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: DepFilterHolderV2, item: Any) {
        // The cast relies on isForViewType sending only BetDepFilterItem here; any other type
        // would throw ClassCastException.
        item as BetDepFilterItem
        // The listener is replaced on each bind, so a recycled row reports the item it now shows.
        holder.view.setOnClickListener { itemClickListener.invoke(item) }

        // Background and text color are set as a pair in both branches, so recycled rows carry no
        // stale styling.
        if (isChecked.invoke(item)) {
            holder.view.setBackgroundResource(R.drawable.filter_outcomes_selected_item_background_v2)
            holder.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.tvName.context,
                    com.pelrora.new_ui_core_base_res.R.color.filter_outcomes_item_selected_text_color
                )
            )
        } else {
            holder.view.setBackgroundResource(R.drawable.filter_outcomes_default_item_background_v2)
            holder.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.tvName.context,
                    com.pelrora.new_ui_core_base_res.R.color.filter_outcomes_item_default_text_color
                )
            )
        }

        holder.tvName.text = item.groupName ?: ""
    }
}
