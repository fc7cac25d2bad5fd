/*
 * Wraps an inflated divider row for RecyclerView; it keeps no binding reference and binds no data.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyDividerItemBinding

class FAQDividerHolder(binding: LoyaltyDividerItemBinding) : RecyclerView.ViewHolder(binding.root)
