/*
 * Holds the root view and name TextView of one filter chip for LiveFilterDelegateV2.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemEventFilterV2Binding

class LiveFilterHolderV2(
    binding: ItemEventFilterV2Binding
) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvName = binding.tvName
}
