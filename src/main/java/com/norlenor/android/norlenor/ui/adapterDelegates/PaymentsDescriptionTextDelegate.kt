/*
 * Shows the body text of a payment-description entry as HTML with clickable links, but only while
 * that entry is expanded. The delegate keeps the listener it is given and asks it on every type
 * check. As a result, a PaymentsDescriptionData item is matched here only when
 * isExpandedDefaultFalse returns true for its expandTagValue.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.payments.PaymentsDescriptionData
import com.norlenor.android.norlenor.databinding.ItemPaymentsDescriptionTextBinding

class PaymentsDescriptionTextDelegate(private val itemsExpanded: IChampionshipsExpandedListener<Long>) :
    AbstractAdapterDelegate<Any, Any, PaymentsDescriptionTextDelegateHolder>() {

    // отображение текта, при развернутии
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PaymentsDescriptionData && itemsExpanded.isExpandedDefaultFalse(item.expandTagValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaymentsDescriptionTextDelegateHolder {
        val binding = ItemPaymentsDescriptionTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PaymentsDescriptionTextDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PaymentsDescriptionTextDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on this method receiving only items that isForViewType accepted; any
        // other type would throw ClassCastException.
        val data = item as PaymentsDescriptionData

        holder.tvPaymentDescriptionText?.text = data.textValue.toHtmlText()
        // Links inside the HTML are coloured with a fixed colour resource, which is resolved
        // through the row view's context.
        holder.tvPaymentDescriptionText?.setLinkTextColor(ContextCompat.getColor(holder.view.context,R.color.blue_color_for_all_themes))
        // Without LinkMovementMethod, link spans in the text would still render but would not
        // respond to taps.
        holder.tvPaymentDescriptionText?.movementMethod = LinkMovementMethod.getInstance()

    }
}
