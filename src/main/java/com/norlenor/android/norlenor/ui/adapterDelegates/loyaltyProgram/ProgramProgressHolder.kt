package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyHeaderItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class ProgramProgressHolder(val binding: LoyaltyHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
