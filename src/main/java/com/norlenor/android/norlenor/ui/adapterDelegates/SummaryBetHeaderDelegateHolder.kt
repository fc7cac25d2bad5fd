/*
 * Holds only the header row's root view and keeps no references to child views.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemSummaryBetHeaderBinding

class SummaryBetHeaderDelegateHolder(
    binding: ItemSummaryBetHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
}
