/*
 * Holds the view binding for one payment-system row and switches its background between the
 * selected and not-selected drawables. The adapter decides which one to call on each bind, so the
 * holder keeps no selection state of its own.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.presentation

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemPaymentSystemBinding

class PaymentSystemHolder(
    val binding: ItemPaymentSystemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    fun setDefaultBackground() {
        binding.root.background =
            context.getDrawable(R.drawable.item_payment_system_not_selected_background)
    }

    fun setSelectedBackground() {
        binding.root.background =
            context.getDrawable(R.drawable.item_payment_system_selected_background)
    }

}
