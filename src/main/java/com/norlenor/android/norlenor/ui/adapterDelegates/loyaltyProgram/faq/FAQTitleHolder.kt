package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyFaqTitleItemBinding

/**
 * Holds the row's binding; its delegate fills the views on bind.
 */
class FAQTitleHolder(val binding: LoyaltyFaqTitleItemBinding) : RecyclerView.ViewHolder(binding.root)
