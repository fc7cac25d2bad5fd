package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyFaqTextItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class FAQMessageHolder(val binding: LoyaltyFaqTextItemBinding) : RecyclerView.ViewHolder(binding.root)
