/*
 * Renders city header rows of the cash box list and turns a tap into an expand or collapse. The
 * state lives on the CashBoxCity model itself: a click flips isExpandedItems, updates the arrow
 * and divider at once, then passes the item and its bound position to the callback. Location rows
 * are drawn by CashBoxItemDelegate, which accepts only CashBoxLocale items whose isExpanded is
 * true.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.databinding.ItemCashBoxBinding
import com.norlenor.android.norlenor.network.response.CashBoxCity

class CashBoxDelegate(
    private val callback: (item: CashBoxCity, position: Int) -> Unit
) : AbstractAdapterDelegate<Any, Any, CashBoxDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CashBoxCity
    }

    override fun onCreateViewHolder(parent: ViewGroup): CashBoxDelegateHolder {
        val binding = ItemCashBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashBoxDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CashBoxDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as CashBoxCity
        // The arrow angle mirrors the stored flag on every bind: 0 degrees when expanded, 180 when
        // collapsed.
        if (item.isExpandedItems) {
            RateUtils.rotateArrow(holder.ivExpand, 0f) {}
        } else {
            RateUtils.rotateArrow(holder.ivExpand, 180f) {}
        }
        holder.view.setOnClickListener {
            // Flipped on the model so a later rebind redraws the same state.
            item.isExpandedItems = !item.isExpandedItems
            if (item.isExpandedItems) {
                holder.delimiterView.visibility = View.VISIBLE
                RateUtils.rotateView(holder.ivExpand, 0f) {}
            } else {
                holder.delimiterView.visibility = View.GONE
                RateUtils.rotateView(holder.ivExpand, 180f) {}
            }

            callback(item, position)
        }
        holder.tvName.text = item.name
        // The divider shows only for an expanded row that is not last; with 3 items, position 2
        // gives 3 > 3 as false, so it stays hidden.
        if (items.size > position + 1) {
            if (item.isExpandedItems) {
                holder.delimiterView.visibility = View.VISIBLE
            } else {
                holder.delimiterView.visibility = View.GONE
            }
        } else {
            holder.delimiterView.visibility = View.GONE
        }
    }
}
