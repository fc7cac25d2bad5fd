/*
 * Maps the views of the system bought-bet row binding onto the base holder's abstract properties,
 * so AbstractBoughtBetDelegate can bind this layout; the class is open for subclassing.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.databinding.ItemBasketBoughtSystemBinding

open class BoughtBetHolder(binding: ItemBasketBoughtSystemBinding) : AbstractBoughtBetHolder(binding.root) {
    override val tvChampName: TextView = binding.tvChampName
    override val tvEventName: TextView = binding.tvEventName
    override val tvRateName: TextView = binding.tvRateName
    override val tvRate: TextView = binding.tvRate
    override val delimiterView: View = binding.delimiterView
    override val ivLive: ImageView = binding.ivLive
}
