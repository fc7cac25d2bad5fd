/*
 * Holder for the single bought-bet row: maps the base holder's views from its binding and adds the
 * stake and win text views that BoughtBetSingleDelegate fills.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.databinding.ItemBasketBoughtSingleBinding

class BoughtBetSingleHolder(binding: ItemBasketBoughtSingleBinding) : AbstractBoughtBetHolder(binding.root) {
    override val tvChampName: TextView = binding.tvChampName
    override val tvEventName: TextView = binding.tvEventName
    override val tvRateName: TextView = binding.tvRateName
    override val tvRate: TextView = binding.tvRate
    override val delimiterView: View = binding.delimiterView
    override val ivLive: ImageView = binding.ivLive
    val tvBetSum: AppCompatTextView = binding.tvBetSum
    val tvBetWin: AppCompatTextView = binding.tvBetWin
}
