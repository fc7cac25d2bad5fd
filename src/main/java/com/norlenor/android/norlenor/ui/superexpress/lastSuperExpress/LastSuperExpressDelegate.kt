/*
 * Adapter delegate that claims GroupSuperExpressItem entries from a mixed Any list and inflates a
 * row for each. Each row shows the group name plus a colour and icon looked up by sport id. The
 * row passes its item to the callback when tapped.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.databinding.ItemLastSuperExpressBinding
import com.norlenor.android.norlenor.network.response.GroupSuperExpressItem

class LastSuperExpressDelegate(
    private val callback: (GroupSuperExpressItem) -> Unit
) :
    AbstractAdapterDelegate<Any, Any, LastSuperExpressDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is GroupSuperExpressItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LastSuperExpressDelegateHolder {
        val binding =
            ItemLastSuperExpressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LastSuperExpressDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LastSuperExpressDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // This cast holds because the adapter routes here only items that isForViewType accepted,
        // and it smart-casts item for the rest of the method.
        item as GroupSuperExpressItem
        val context = holder.tvName.context
        holder.tvName.text = item.name
        // A missing sport id falls back to 0 for both the icon and the colour lookups.
        val sport = item.id_sp ?: 0
        val sportIcon = getSportsIcons(sport, context, null)
        val color = getSportColor(sport)
        holder.sportColor.setBackgroundColor(color)
        holder.ivSport.setImageResource(sportIcon)

        // The listener is rebound on every bind, so a recycled row reports its current item, not
        // an earlier one.
        holder.view.setOnClickListener {
            callback.invoke(item)
        }
    }
}
