/*
 * Shared binding for bought-bet rows: casts each item to BasketItem, fills champ, event, rate name
 * and formatted rate, then sets delimiter and live icon visibility. Subclasses supply the holder
 * and may override these settings after calling super.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.View
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

abstract class AbstractBoughtBetDelegate<T : AbstractBoughtBetHolder> : AbstractAdapterDelegate<Any, Any, T>() {

    override fun onBindViewHolder(holder: T, item: Any, items: List<Any>, position: Int) {
        super.onBindViewHolder(holder, item, items, position)
        item as BasketItem

        holder.apply {
            tvChampName.text = item.name_ch
            tvEventName.text = item.name_ev
            tvRateName.text = item.symb
            tvRate.text = RateUtils.getViewRate(item.kf)

            when {
                // Hides the delimiter only for the item found at index size - 2, e.g. index 3 of
                // 5; indexOf returns the first equal item.
                items.indexOf(item) == items.size - 2 -> delimiterView.visibility = View.INVISIBLE
                else -> delimiterView.visibility = View.VISIBLE
            }
            when (item.is_live) {
                1 -> ivLive.visibility = View.VISIBLE
                else -> ivLive.visibility = View.GONE
            }
        }
    }
}
