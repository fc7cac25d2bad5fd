/*
 * Adapter delegate that draws a bought super-express BasketItem as one row. It inflates the layout
 * into a SuperExpressItemHolder. On bind it fills four text views from name_ev, name_ch, symb and
 * a formatted md, and any null field becomes empty text. The last row in the list gets the wave
 * divider and a transparent background, and every other row gets the plain divider and a white
 * background.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemBasketSuperExpressBoughtBinding

class SuperExpressBoughtDelegate : AbstractAdapterDelegate<Any, Any, SuperExpressItemHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is BasketItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): SuperExpressItemHolder {
        val binding = ItemBasketSuperExpressBoughtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuperExpressItemHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: SuperExpressItemHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on isForViewType having accepted only BasketItem; any other item type
        // would throw ClassCastException here.
        val currentItem = item as BasketItem
        holder.tvName.text = currentItem.name_ev ?: ""
        holder.tvChampName.text = currentItem.name_ch ?: ""
        holder.tvRateBet.text = currentItem.symb ?: ""
        // md goes through TimeUtil.getTime with a display pattern, MOSCOW_TIME_ZONE and a source
        // pattern; a null md leaves the date empty.
        holder.tvDate.text = currentItem.md?.let {
            TimeUtil.getTime(it, "dd.MM.yy, HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss")
        } ?: ""

        // adapterPosition is zero-based, so with 5 items only the row at position 4 is last. Both
        // branches set all three views because holders are recycled, and a reused holder would
        // otherwise keep the last-row styling.
        if (items.size == holder.adapterPosition + 1) {
            holder.ivDelimiterWave.visibility = View.VISIBLE
            holder.delimiterView.visibility = View.INVISIBLE
            holder.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.ivDelimiterWave.visibility = View.GONE
            holder.delimiterView.visibility = View.VISIBLE
            holder.mainLayout.setBackgroundColor(Color.WHITE)
        }
    }
}
