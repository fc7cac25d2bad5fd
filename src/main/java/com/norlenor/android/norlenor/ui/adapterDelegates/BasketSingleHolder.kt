/*
 * Holds direct references to the views of one basket row, taken once from its view binding when
 * the holder is created, so binding code can reach each view without repeated lookups. The holder
 * sets no listeners and keeps no row data; filling and wiring the views is left to whatever binds
 * it.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBasketSingleBinding
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.customView.CustomFavoriteBetsView

class BasketSingleHolder (binding: ItemBasketSingleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    val tvChampName: AppCompatTextView = binding.tvChampName
    val tvEventName: AppCompatTextView = binding.tvEventName
    val tvBetName: AppCompatTextView = binding.tvBetName
    val tvBetValueTop: AppCompatTextView = binding.tvBetValueTop
    val tvBetValueBottom: AppCompatTextView = binding.tvBetValueBottom
    val tvBetDescription: AppCompatTextView = binding.tvBetDescription
    val betTypeSpinner: AppCompatSpinner = binding.betTypeSpinner
    val etCurrentSum: FormattedEditText = binding.etCurrentSum
    val ivLive: AppCompatImageView = binding.ivLive
    /**
     * Both rate arrows come from the nested indicatorView binding, not from the row's top level.
     */
    val lessRate: AppCompatImageView = binding.indicatorView.lessRate
    val moreRate: AppCompatImageView = binding.indicatorView.moreRate
    val tvBetVariant: AppCompatTextView = binding.tvBetVariant
    val ivClose: AppCompatImageView = binding.ivClose
    val tvMessage: AppCompatTextView = binding.tvMessage
    val ivIsSingle: AppCompatImageView = binding.ivIsSingle
    /**
     * Despite the image-style name, this field is a text view, so it takes text rather than an
     * image resource.
     */
    val ivCoin: AppCompatTextView = binding.ivCoin
    val layoutFavoriteBets: CustomFavoriteBetsView = binding.layoutFavoriteBets
    val navigateView: View = binding.viewNavigateToFragment
}
