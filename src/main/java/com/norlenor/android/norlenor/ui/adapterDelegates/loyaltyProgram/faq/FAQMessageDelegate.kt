/*
 * Renders a plain text row in the loyalty FAQ list. isForViewType claims rows tagged as FAQ
 * messages, and onCreateViewHolder inflates the text layout. onBindViewHolder writes the item's
 * text into the holder's single text view.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQMessageItem
import com.norlenor.android.norlenor.databinding.LoyaltyFaqTextItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class FAQMessageDelegate : AbstractAdapterDelegate<FAQMessageItem, ILoyaltyDataItem, FAQMessageHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        // Only the tag is checked, so the list and the position play no part in choosing this
        // delegate.
        return item.loyaltyItem == LoyaltyItemsEnum.FAQ_MESSAGE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): FAQMessageHolder {
        val binding = LoyaltyFaqTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FAQMessageHolder(binding)
    }

    override fun onBindViewHolder(holder: FAQMessageHolder, item: FAQMessageItem) {
        super.onBindViewHolder(holder, item)
        // The base bind runs first; the text is set on every bind, so a recycled holder never
        // keeps a previous row's text.
        holder.binding.tvText.text = item.text
    }
}
