package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyStatusInfoCardItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class StatusInfoItemHolder(val binding: LoyaltyStatusInfoCardItemBinding) : RecyclerView.ViewHolder(binding.root)
