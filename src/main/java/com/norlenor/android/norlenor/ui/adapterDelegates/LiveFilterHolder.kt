/*
 * Caches the root, label and selection indicator of one filter row, which LiveFilterDelegate fills
 * with text, a click listener and a background.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemLiveEventFilterBinding

class LiveFilterHolder(binding: ItemLiveEventFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    val tvName = binding.tvName
    val selectedViewIndicator = binding.selectedViewIndicator
}
