/*
 * Binds the summary row of bought bets. Only SumPair items are claimed. Each one shows its win and
 * stake formatted with interactiveBetsFormat and the user's currency icon, plus the rate formatted
 * by RateUtils.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.databinding.ItemBasketBoughtSumBinding
import com.norlenor.android.norlenor.singletones.LoginController

open class BoughtBetSumDelegate :
        AbstractAdapterDelegate<Any, Any, BoughtBetSumHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is SumPair
    }

    override fun onCreateViewHolder(parent: ViewGroup): BoughtBetSumHolder {
        val binding = ItemBasketBoughtSumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoughtBetSumHolder(binding)
    }

    /**
     * This two-argument override does not call super and ignores the item list and position; the
     * item is cast to SumPair, the type isForViewType checks for.
     */
    override fun onBindViewHolder(
            holder: BoughtBetSumHolder,
            item: Any
    ) {
        item as SumPair


        holder.apply {
            tvBetWin.text =
                    LoginController.getSumWithCurrencyIco(
                            TextFormatUtils.interactiveBetsFormat(item.winSum)
                    )

            tvBetSum.text =
                    LoginController.getSumWithCurrencyIco(
                            TextFormatUtils.interactiveBetsFormat(item.sum)
                    )
            // Uses formattedViewRate, unlike getViewRate in the per-bet rows.
            tvRate.text = RateUtils.formattedViewRate(item.kf)
        }
    }

}
