/*
 * Shows the FAQ button row. Items tagged FAQ_BUTTON_ITEM get a LoyaltyButtonItemBinding whose root
 * click calls the callback passed to the constructor, and each bind sets the translated FAQ label.
 * The item's own data is not read, so all FAQ rows render alike.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.FAQButtonItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.databinding.LoyaltyButtonItemBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class FAQButtonDelegate(private val openFAQScreenCallback: () -> Unit) : AbstractAdapterDelegate<FAQButtonItem, ILoyaltyDataItem, FAQButtonHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ) = item.loyaltyItem == LoyaltyItemsEnum.FAQ_BUTTON_ITEM

    override fun onCreateViewHolder(parent: ViewGroup): FAQButtonHolder {
        val binding = LoyaltyButtonItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Attached once when the holder is created, not on each bind, so a recycled holder keeps
        // the same listener and a tap anywhere on the row runs the callback.
        binding.root.setOnClickListener {
            openFAQScreenCallback()
        }
        return FAQButtonHolder(binding)
    }

    override fun onBindViewHolder(holder: FAQButtonHolder, item: FAQButtonItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.apply {
            tvButtonItemText.text =
                tvButtonItemText.context.getTranslatableText(R.string.loyalty_program_to_faq_text)
        }
    }
}
