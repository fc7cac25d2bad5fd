/*
 * Renders sport header rows and lets each header expand or collapse its championships through the
 * shared itemsExpanded. Expansion state lives in itemsExpanded, which LineChampsDelegate also
 * reads to decide which championship rows it takes. The expand icon is set both at bind time and
 * after each click, always from isExpanded. Row clicks go to onItemClicked only when that callback
 * is given.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.databinding.ItemLineSportBinding
import com.norlenor.android.norlenor.network.response.SportResponse

class LineSportDelegate(
    private val onItemClicked: ((response: SportResponse) -> Unit)? = null,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>
) : AbstractAdapterDelegate<Any, Any, LineSportDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Takes every SportResponse, expanded or not, so sport headers stay visible while their
        // championships are hidden.
        return item is SportResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineSportDelegateHolder {
        val binding =
                ItemLineSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineSportDelegateHolder(binding)
    }
    override fun onBindViewHolder(holder: LineSportDelegateHolder, item: Any) {
        item as SportResponse
        holder.tvLine.text = item.nameSport
        // Without a callback, this bind sets no click listener on the row.
        onItemClicked?.let {
            holder.view.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }
        // A missing sport id falls back to 1 for both the icon and the color.
        val sportId = item.idSport?.toInt() ?: 1
        val iconResId = getSportsIcons(sportId, holder.tvLine.context, null)
        val color = getSportColor(sportId)
        holder.viewColor.setBackgroundColor(color)
        holder.ivLine.setImageResource(iconResId)
        // The icon is chosen from isExpanded after setExpanded runs, so it follows whatever state
        // that call leaves.
        holder.ivExpand.setOnClickListener {
            itemsExpanded.setExpanded(item.idSport)
           if (itemsExpanded.isExpanded(item.idSport)){
               holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
           }else{
               holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
           }
        }
        // Set on every bind as well, because a reused holder may still show the icon from another
        // sport.
        if (itemsExpanded.isExpanded(item.idSport)){
            holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)
        }else{
            holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
        }
    }

}
