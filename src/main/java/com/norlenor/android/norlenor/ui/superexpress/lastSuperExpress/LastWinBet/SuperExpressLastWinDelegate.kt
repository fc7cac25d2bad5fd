/*
 * Renders SupreExpressWinResult rows as table lines in a delegate-based RecyclerView adapter.
 * isForViewType picks the type, and onCreateViewHolder inflates ItemSeTableLineBinding.
 * onBindViewHolder copies the mark and bet count as text and formats both money amounts with their
 * currency icons.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastWinBet

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.databinding.ItemSeTableLineBinding
import com.norlenor.android.norlenor.network.response.SupreExpressWinResult
import com.norlenor.android.norlenor.singletones.LoginController

class SuperExpressLastWinDelegate : AbstractAdapterDelegate<Any, Any, SEWinDelegateHolder>() {
    override fun isForViewType(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean {
        return item is SupreExpressWinResult
    }

    override fun onCreateViewHolder(parent: ViewGroup): SEWinDelegateHolder {
        val binding = ItemSeTableLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SEWinDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SEWinDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast depends on isForViewType matching only SupreExpressWinResult.
        item as SupreExpressWinResult

        holder.tvNumBet.text = item.mark ?: ""
        holder.tvSumBet.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.sum?.toDoubleOrNull()), item.sum_cur_ico)
        holder.tvCountBet.text = item.bcount ?: ""
        holder.tvPaymentBet.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.to_pay?.toDoubleOrNull()), item.to_pay_cur_ico)
    }
}
