/*
 * Wraps the inflated current-bet header root; it keeps no view references.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemCurrentBetHeaderBinding

class CurrentBetHeaderDelegateHolder(binding: ItemCurrentBetHeaderBinding) : RecyclerView.ViewHolder(binding.root)
