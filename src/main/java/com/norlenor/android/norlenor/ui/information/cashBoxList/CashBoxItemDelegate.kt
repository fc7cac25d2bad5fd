/*
 * Renders one cash box location row with its address and working hours. Taps on the map icon, the
 * row's only click target, are reported through the callback with the CashBoxLocale item. A row is
 * claimed only while its isExpanded flag is set.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemCashLocaleBinding
import com.norlenor.android.norlenor.network.response.CashBoxLocale

class CashBoxItemDelegate(
    private val callback: (item: CashBoxLocale) -> Unit
) : AbstractAdapterDelegate<Any, Any, CashBoxItemDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CashBoxLocale && item.isExpanded
    }

    override fun onCreateViewHolder(parent: ViewGroup): CashBoxItemDelegateHolder {
        val binding =
            ItemCashLocaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashBoxItemDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CashBoxItemDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as CashBoxLocale
        holder.tvName.text = item.addr
        holder.tvOpenTime.text = item.work_time
        holder.ivMap.setOnClickListener {
            callback(item)
        }
        // The divider separates consecutive locations only: for [city, locale, locale, city],
        // position 1 shows it, position 2 hides it because a city follows, and the last item
        // always hides it.
        if (items.size > position + 1) {
            if (items[position + 1] is CashBoxLocale) {
                holder.delimiterView.visibility = View.VISIBLE
            } else {
                holder.delimiterView.visibility = View.GONE
            }
        } else {
            holder.delimiterView.visibility = View.GONE
        }
    }
}
