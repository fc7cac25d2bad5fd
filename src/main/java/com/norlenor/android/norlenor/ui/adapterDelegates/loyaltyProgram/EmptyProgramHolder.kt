/*
 * Wraps the inflated empty-program layout's root view as a RecyclerView holder, keeping no binding
 * reference.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.LoyaltyProgramEmptyItemBinding

class EmptyProgramHolder(
    binding: LoyaltyProgramEmptyItemBinding
) : RecyclerView.ViewHolder(binding.root)
