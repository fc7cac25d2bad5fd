/*
 * Renders the current-status header row of the loyalty list. The delegate claims items tagged
 * CURRENT_STATUS_TITLE_ITEM and inflates a LoyaltyHeaderItemBinding into a CurrentStatusHolder. On
 * bind it fills the title with the translated current-status string and hides the status-info
 * line. No field of the bound item is read, so every such row looks the same.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.CurrentStatusItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.databinding.LoyaltyHeaderItemBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class CurrentStatusDelegate : AbstractAdapterDelegate<CurrentStatusItem, ILoyaltyDataItem, CurrentStatusHolder>() {

    /**
     * Selection rests only on the loyaltyItem tag; the list and position arguments are ignored.
     */
    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean = item.loyaltyItem == LoyaltyItemsEnum.CURRENT_STATUS_TITLE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup): CurrentStatusHolder {
        return CurrentStatusHolder(
            LoyaltyHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CurrentStatusHolder, item: CurrentStatusItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.apply {
            tvLoyaltyHeaderTitle.text = tvLoyaltyHeaderTitle.context.getTranslatableText(R.string.loyalty_header_current_status)
            // Set on each bind, so this header never shows the status-info line, whatever the
            // layout default is.
            tvLoyaltyHeaderStatusInfo.visibility = View.GONE
        }
    }
}
