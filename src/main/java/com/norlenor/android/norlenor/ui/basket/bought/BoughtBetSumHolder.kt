/*
 * Holder for the bought-bets summary row, exposing the stake, win and rate text views that
 * BoughtBetSumDelegate fills.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBasketBoughtSumBinding

class BoughtBetSumHolder(binding: ItemBasketBoughtSumBinding) : RecyclerView.ViewHolder(binding.root) {

    val tvBetSum: AppCompatTextView = binding.tvBetSum
    val tvBetWin: AppCompatTextView = binding.tvBetWin
    val tvRate: AppCompatTextView = binding.tvRate


}
