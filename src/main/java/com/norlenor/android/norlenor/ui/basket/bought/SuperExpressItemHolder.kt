/*
 * ViewHolder that copies the super-express row's child views out of its view binding once, at
 * construction. SuperExpressBoughtDelegate can then set text, visibility and background on each
 * bind without looking the views up again.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBasketSuperExpressBoughtBinding

/**
 * The binding is not kept as a property; only its root and the listed child views are retained.
 */
class SuperExpressItemHolder(
    binding: ItemBasketSuperExpressBoughtBinding

) : RecyclerView.ViewHolder(binding.root){
    val tvName: AppCompatTextView = binding.tvName
    val tvChampName: AppCompatTextView = binding.tvChampName
    val tvRateBet: AppCompatTextView = binding.tvRateBet
    val tvDate: AppCompatTextView = binding.tvDate
    val ivDelimiterWave: AppCompatImageView = binding.ivDelimiterWave
    val delimiterView: View = binding.delimiterView
    val mainLayout: ConstraintLayout = binding.mainLayout
}
