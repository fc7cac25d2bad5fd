package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyUserStatusCardItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class UserStatusHolder(val binding: LoyaltyUserStatusCardItemBinding) : RecyclerView.ViewHolder(binding.root)
