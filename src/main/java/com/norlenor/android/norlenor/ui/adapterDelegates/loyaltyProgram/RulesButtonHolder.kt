package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyButtonItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class RulesButtonHolder(val binding: LoyaltyButtonItemBinding) : RecyclerView.ViewHolder(binding.root)
