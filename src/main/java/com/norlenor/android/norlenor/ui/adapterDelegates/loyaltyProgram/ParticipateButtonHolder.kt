package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyButtonGreenItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class ParticipateButtonHolder(val binding: LoyaltyButtonGreenItemBinding) : RecyclerView.ViewHolder(binding.root)
