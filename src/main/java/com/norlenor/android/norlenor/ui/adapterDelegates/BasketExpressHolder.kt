/*
 * Holds the views of one basket row, taken once from ItemBasketExpressBinding, so
 * BasketExpressDelegate sets text, colors, visibility and listeners on them without looking them
 * up again on each bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBasketExpressBinding

class BasketExpressHolder(binding: ItemBasketExpressBinding) : RecyclerView.ViewHolder(binding.root) {

    val view: ConstraintLayout = binding.root
    val tvChampName: AppCompatTextView = binding.tvChampName
    val tvEventName: AppCompatTextView = binding.tvEventName
    val tvBetName: AppCompatTextView = binding.tvBetName
    val tvBetValueTop: AppCompatTextView = binding.tvBetValueTop
    val tvBetValueBottom: AppCompatTextView = binding.tvBetValueBottom
    val tvBetVariant: AppCompatTextView = binding.tvBetVariant
    /**
     * Both arrows come from the nested indicatorView binding. The delegate shows at most one of
     * them, and only while a rate refresh is on screen.
     */
    val lessRate: AppCompatImageView = binding.indicatorView.lessRate
    val moreRate: AppCompatImageView = binding.indicatorView.moreRate
    val ivLive: AppCompatImageView = binding.ivLive
    val ivClose: AppCompatImageView = binding.ivClose
    val tvMessage: AppCompatTextView = binding.tvMessage
    val ivIsSingle: AppCompatImageView = binding.ivIsSingle
    /**
     * The tap target that gets the delegate's navigation listener for line and live events.
     */
    val navigateView: View = binding.viewNavigateToFragment

}
