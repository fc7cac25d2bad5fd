/*
 * Caches the root, number text and image views of one inflated pin-code item so a RecyclerView
 * adapter can fill a cell without looking the views up again.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemPinCodeBinding

class PinAndBioAuthorizationViewHolder(binding: ItemPinCodeBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The root is typed as ConstraintLayout, so the item layout's root must be one for this to
     * compile.
     */
    val view: ConstraintLayout = binding.root
    val btnNumberText: AppCompatTextView = binding.btnNumberText
    val ivButtonImage: AppCompatImageView = binding.ivButtonImage
}
