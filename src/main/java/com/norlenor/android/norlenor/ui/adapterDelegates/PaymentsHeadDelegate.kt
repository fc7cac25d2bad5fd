/*
 * Renders the header row of the payment-systems list. Any PaymentSystemsHeader item is matched, a
 * header layout is inflated, and the header name is written into a single TextView. The delegate
 * holds no state, so one instance can serve every header row.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.payments.PaymentSystemsHeader
import com.norlenor.android.norlenor.databinding.ItemPaymentHeaderBinding

class PaymentsHeadDelegate : AbstractAdapterDelegate<Any,Any, PaymentsHeadDelegateHolder>() {
    // отображение заголовка экрана платежных систем
    override fun isForViewType(item: Any, items: List<Any>, position: Int)
            = item is PaymentSystemsHeader

    override fun onCreateViewHolder(parent: ViewGroup): PaymentsHeadDelegateHolder {
        val binding = ItemPaymentHeaderBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return PaymentsHeadDelegateHolder(binding)
    }
    override fun onBindViewHolder(
        holder: PaymentsHeadDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on onBindViewHolder receiving only items that isForViewType above
        // accepted.
        val data = item as PaymentSystemsHeader

        holder.tvPaymentHeadText?.text = data.paymentSystemHeaderName

    }

}
