package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.FragmentLoyaltyInstructionsPagerContentBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class LoyaltyInstructionsViewPagerHolder(val binding: FragmentLoyaltyInstructionsPagerContentBinding) : RecyclerView.ViewHolder(binding.root)
