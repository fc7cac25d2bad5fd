/*
 * Renders the header row of every MessageData in the list: time, title and an expand arrow.
 * Expansion state is kept in itemsExpanded, keyed by message id. Binding sets the arrow's rotation
 * from that state. A tap on the row swaps the arrow image and then calls setExpandedDefaultFalse
 * for the id.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.ItemMessageHeadBinding
import com.norlenor.android.norlenor.network.response.MessageData

class MessageHeadDelegate(private val itemsExpanded: IChampionshipsExpandedListener<Long>) :
    AbstractAdapterDelegate<Any, Any, MessageHeadDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is MessageData
    }

    override fun onCreateViewHolder(parent: ViewGroup): MessageHeadDelegateHolder {
        val binding =
            ItemMessageHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageHeadDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MessageHeadDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as MessageData
        // The time is written only when dt is present; otherwise the view keeps whatever text it
        // had.
        if (item.dt != null) {
            holder.tvTime.text = TimeUtil.getTime(
                item.dt,
                "dd.MM.yy, HH:mm",
                MOSCOW_TIME_ZONE,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
        holder.tvMessageHeader.text = item.name ?: ""

        // Collapsed rows rotate the arrow to 180 degrees and expanded rows to 0, with an empty
        // completion action.
        if (!itemsExpanded.isExpandedDefaultFalse(item.id)) {
            RateUtils.rotateArrow(holder.ivExpand, 180f) { }
        } else {
            RateUtils.rotateArrow(holder.ivExpand, 0f) { }
        }

        // Update the arrow for the new state, then toggle the expanded flag
        holder.view.setOnClickListener {
            // The image is chosen from the state before the flip: an expanded row gets
            // ic_expanded_bet_more and a collapsed one gets ic_expanded_bet_less.
            if (itemsExpanded.isExpandedDefaultFalse(item.id)) {
                holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
            } else {
                holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
            }
            itemsExpanded.setExpandedDefaultFalse(item.id)
        }
    }
}
