/*
 * Exposes the root view and the name, extra icon, additional-info and favourite-template checkbox
 * views of an inflated ItemFulBetBinding for a RecyclerView row.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemFulBetBinding

/**
 * Declared open so other holders can subclass it and reuse these views.
 */
open class FullBetDelegateHolder(
    binding: ItemFulBetBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvName = binding.tvName
    val ivExtra = binding.ivExtra
    val tvAdditionalInfo = binding.tvAdditionalInfo
    val cbAddToFavouriteTemplates = binding.cbAddToFavouriteTemplates

}
