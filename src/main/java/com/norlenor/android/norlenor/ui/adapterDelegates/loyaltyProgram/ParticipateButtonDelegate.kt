/*
 * Shows the green participate button for items tagged BUTTON_PARTICIPATE. Tapping the inner
 * buttonView calls openAuthScreenCallback, which is handed to the constructor. The item's data is
 * never read.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ParticipateButtonItem
import com.norlenor.android.norlenor.databinding.LoyaltyButtonGreenItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class ParticipateButtonDelegate(private val openAuthScreenCallback: () -> Unit) :
    AbstractAdapterDelegate<ParticipateButtonItem, ILoyaltyDataItem, ParticipateButtonHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ) = item.loyaltyItem == LoyaltyItemsEnum.BUTTON_PARTICIPATE

    override fun onCreateViewHolder(parent: ViewGroup): ParticipateButtonHolder {
        return ParticipateButtonHolder(
            LoyaltyButtonGreenItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: ParticipateButtonHolder, item: ParticipateButtonItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.apply {
            // Set on every bind instead of at creation, so it replaces the previous listener on a
            // recycled holder. The listener sits on buttonView, not on the row root, so only the
            // button reacts to taps.
            buttonView.setOnClickListener {
                openAuthScreenCallback()
            }
        }
    }
}
