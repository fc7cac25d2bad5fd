package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyUserProgressCardItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class UserProgressHolder(val binding: LoyaltyUserProgressCardItemBinding) : RecyclerView.ViewHolder(binding.root)
