package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyProgramInfoItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class ProgramInfoItemHolder(val binding: LoyaltyProgramInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
