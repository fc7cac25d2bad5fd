/*
 * Caches the name text view of an inflated bet-row title item, which RowInEventDelegateV2 sets and
 * highlights on each bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemRowBetTitleV2Binding

class RowInEventDelegateHolderV2(binding: ItemRowBetTitleV2Binding) :
    RecyclerView.ViewHolder(binding.root) {
    val tvName: TranslatableTextView = binding.tvName
}
