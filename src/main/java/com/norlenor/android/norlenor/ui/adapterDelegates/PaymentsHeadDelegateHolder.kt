/*
 * Keeps the root view and the header TextView of ItemPaymentHeaderBinding, so PaymentsHeadDelegate
 * can bind the header name.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemPaymentHeaderBinding

    open class PaymentsHeadDelegateHolder(binding: ItemPaymentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view = binding.root
        val tvPaymentHeadText = binding.tvPaymentHeadText

    }
