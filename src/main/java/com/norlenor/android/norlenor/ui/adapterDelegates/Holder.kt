/*
 * Holds the root view and the current-time text view of an inflated ItemTimeBinding for a
 * RecyclerView row.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemTimeBinding

class Holder(binding : ItemTimeBinding) : RecyclerView.ViewHolder(binding.root) {

    val view = binding.root
    val tvTime = binding.tvCurrentTime
}
