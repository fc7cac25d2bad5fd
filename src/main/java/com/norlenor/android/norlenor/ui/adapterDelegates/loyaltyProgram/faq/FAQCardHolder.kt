package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyFaqCardItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class FAQCardHolder(val binding: LoyaltyFaqCardItemBinding) : RecyclerView.ViewHolder(binding.root)
