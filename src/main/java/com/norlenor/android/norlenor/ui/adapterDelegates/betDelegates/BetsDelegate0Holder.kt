package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient0Binding

/**
 * Holder of the empty coefficient-0 row; nothing is bound into it.
 */
class BetsDelegate0Holder(binding: ItemCoefficient0Binding) : RecyclerView.ViewHolder(binding.root)
