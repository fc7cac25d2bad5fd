/*
 * Keeps direct references to the views of one full-bet list row, taken once from the inflated
 * binding so that an adapter can fill rows without looking views up again. The favourite-templates
 * checkbox is nullable, so callers must handle rows that have no checkbox.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemFullBetV2Binding

class FullBetV2DelegateHolder(binding: ItemFullBetV2Binding) : RecyclerView.ViewHolder(binding.root) {

    val view: ConstraintLayout = binding.root
    val tvName: TranslatableTextView = binding.tvName
    val ivExtra: AppCompatImageView = binding.ivExtra
    val cbAddToFavouriteTemplates: AppCompatCheckBox? = binding.cbAddToFavouriteTemplates
    val separator = binding.separator

}
