/*
 * View holder that keeps the row root, title and button from the binding, so the delegate can set
 * them directly.
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemNewLiveLastItemBinding

class NewLiveLastItemDelegateHolder(binding: ItemNewLiveLastItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvTitle = binding.tvTitle
    val tvBtn = binding.tvBtn
}
