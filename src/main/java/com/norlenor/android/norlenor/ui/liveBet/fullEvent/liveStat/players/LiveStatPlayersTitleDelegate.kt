/*
 * Renders a collapsible section header for each PlayersStatisticElem.TYPE value in the list,
 * showing its title and an arrow chosen from the caller's expansion state. The adapter routes any
 * TYPE item here, and tapping the row passes that TYPE to click. The arrow reflects isExpanded
 * only at bind time, so the header must be rebound after the state changes for the icon to update.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemLiveStatPlayersTitleBinding
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players.PlayersStatisticElem.TYPE

class LiveStatPlayersTitleDelegate(
    private val click: (TYPE) -> Unit,
    private val isExpanded: (TYPE) -> Boolean
) :
    AbstractAdapterDelegate<Any, Any, LiveStatPlayersTitleDelegateHolder>() {
    
    
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is TYPE
    }
    
    override fun onCreateViewHolder(parent: ViewGroup): LiveStatPlayersTitleDelegateHolder {
        return LiveStatPlayersTitleDelegateHolder(
            ItemLiveStatPlayersTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    
    override fun onBindViewHolder(
        holder: LiveStatPlayersTitleDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as TYPE
        holder.view.setOnClickListener { click.invoke(item) }
        // item.res is used as a string resource id for the header text.
        holder.tvTitle.text = holder.view.context.getString(item.res)
        holder.ivTitle.setImageResource(
            if (isExpanded(item))
                R.drawable.ic_expanded_bet_less
            else
                R.drawable.ic_expanded_bet_more
        )
    }
    
}
