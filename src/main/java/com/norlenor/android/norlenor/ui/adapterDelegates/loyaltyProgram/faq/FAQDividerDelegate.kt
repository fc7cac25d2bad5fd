/*
 * Handles the divider rows of the loyalty FAQ list: it accepts items tagged FAQ_DIVIDER_ITEM and
 * inflates the divider layout into a FAQDividerHolder.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.databinding.LoyaltyDividerItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQDividerItem

/**
 * Shows a divider row between FAQ sections; nothing is bound.
 */
class FAQDividerDelegate : AbstractAdapterDelegate<FAQDividerItem, ILoyaltyDataItem, FAQDividerHolder>() {

    /**
     * The match rests on the loyaltyItem tag alone. The item's concrete class is not checked here,
     * and the list and position are unused.
     */
    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean = item.loyaltyItem == LoyaltyItemsEnum.FAQ_DIVIDER_ITEM

    override fun onCreateViewHolder(parent: ViewGroup): FAQDividerHolder {
        // Inflated with the parent so the layout's params apply, but left unattached, because
        // RecyclerView attaches the view itself.
        val binding = LoyaltyDividerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FAQDividerHolder(binding)
    }
}
