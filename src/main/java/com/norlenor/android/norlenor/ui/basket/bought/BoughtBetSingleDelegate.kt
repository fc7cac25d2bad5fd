/*
 * Binds single bought bets. After the shared fields are set, each row shows its stake and
 * potential win, taken from the sum list at the holder's adapter position. It keeps its delimiter
 * visible and colours the delimiter by the item's req_st processing state. The sum list must line
 * up index for index with the adapter's items.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.databinding.ItemBasketBoughtSingleBinding
import com.norlenor.android.norlenor.singletones.LoginController

open class BoughtBetSingleDelegate(private val sum: ArrayList<BasketSingleBet>) :
        AbstractBoughtBetDelegate<BoughtBetSingleHolder>() {

    /**
     * Values compared with BasketItem.req_st; PROCESSING_WAIT is not checked in this class and
     * falls to the default branch.
     */
    companion object {
        const val PROCESSING_WAIT = "0"
        const val PROCESSING_SUCCESS = "2"
        const val PROCESSING_ERROR = "3"
    }

    override fun onCreateViewHolder(parent: ViewGroup): BoughtBetSingleHolder {
        val binding = ItemBasketBoughtSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoughtBetSingleHolder(binding)

    }

    override fun onBindViewHolder(
            holder: BoughtBetSingleHolder,
            item: Any,
            items: List<Any>,
            position: Int
    ) {
        super.onBindViewHolder(holder, item, items, position)
        holder.apply {
            item as BasketItem

            try {
                // Win is stake times kf, and a null kf gives 0.0; e.g. stake 10.0 at kf 1.85 gives
                // 18.5 before formatting and the currency icon.
                holder.tvBetWin.text =
                        LoginController.getSumWithCurrencyIco(
                                TextFormatUtils.summWithTwoSymbolsFormat(
                                        sum[holder.adapterPosition].sum * (item.kf
                                                ?: 0.0))
                        )

                holder.tvBetSum.text =
                        LoginController.getSumWithCurrencyIco(
                                TextFormatUtils.interactiveBetsFormat(sum[holder.adapterPosition].sum)
                        )
            } catch (e: Exception) {
                // Any exception here, such as a position beyond the sum list, is printed and both
                // texts keep what they held before.
                e.printStackTrace()
            }
            // Overrides the base delegate's rule, so every single-bet row shows its delimiter.
            delimiterView.visibility = View.VISIBLE

            when (item.is_live) {
                1 -> ivLive.visibility = View.VISIBLE
                else -> ivLive.visibility = View.GONE
            }


            when {
                // Every bind sets the background; wait or any other state clears it, so a
                // recycled view does not keep the colour of a previous item.
                item.req_st == PROCESSING_ERROR -> {
                    delimiterView.setBackgroundResource(R.color.basket_color_process_failed)
                }
                item.req_st == PROCESSING_SUCCESS -> {
                    delimiterView.setBackgroundResource(R.color.basket_color_process_success)
                }
                else -> {
                    delimiterView.background = null
                }
            }

        }


    }

    /**
     * Claims every item, so this delegate binds whatever reaches it.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return true
    }

}
