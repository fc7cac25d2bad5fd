/*
 * Keeps the root view and the description TextView from the inflated
 * ItemPaymentsDescriptionTextBinding, for PaymentsDescriptionTextDelegate to fill in.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemPaymentsDescriptionTextBinding

open class PaymentsDescriptionTextDelegateHolder(binding: ItemPaymentsDescriptionTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvPaymentDescriptionText = binding.tvPaymentDescriptionText

}
