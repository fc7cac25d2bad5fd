/*
 * Claims loyalty-screen items by their loyaltyItem tag and gives them the empty-program layout.
 * Nothing in this class overrides onBindViewHolder, so binding is left to whatever
 * AbstractAdapterDelegate does.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.databinding.LoyaltyProgramEmptyItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

/**
 * Shows the static empty row for EMPTY_ITEM items; nothing is bound.
 */
class EmptyProgramDelegate : AbstractAdapterDelegate<ILoyaltyDataItem, ILoyaltyDataItem, EmptyProgramHolder>() {

    /**
     * Only the tag is compared, so any ILoyaltyDataItem carrying EMPTY_ITEM matches, whatever its
     * class. The list and position play no part.
     */
    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean = item.loyaltyItem == LoyaltyItemsEnum.EMPTY_ITEM

    override fun onCreateViewHolder(parent: ViewGroup): EmptyProgramHolder {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the view itself.
        val binding = LoyaltyProgramEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyProgramHolder(binding)
    }
}
