/*
 * Renders a section title row in the loyalty FAQ list. isForViewType claims rows tagged as FAQ
 * titles, and onCreateViewHolder inflates the title layout. onBindViewHolder sets the item's title
 * on the holder's text view.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQTitleItem
import com.norlenor.android.norlenor.databinding.LoyaltyFaqTitleItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class FAQTitleDelegate : AbstractAdapterDelegate<FAQTitleItem, ILoyaltyDataItem, FAQTitleHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        return item.loyaltyItem == LoyaltyItemsEnum.FAQ_TITLE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): FAQTitleHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so that the layout's params resolve.
        val binding = LoyaltyFaqTitleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FAQTitleHolder(binding)
    }

    override fun onBindViewHolder(holder: FAQTitleHolder, item: FAQTitleItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.tvTitle.text = item.title
    }
}
