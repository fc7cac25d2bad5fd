/*
 * Renders the loyalty user status card row. isForViewType claims rows tagged as the status card,
 * and onCreateViewHolder inflates the card layout for a new holder. onBindViewHolder then copies
 * the item's title, cashback and expiration text into that holder's views and starts two image
 * loads.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserStatusItem
import com.norlenor.android.norlenor.databinding.LoyaltyUserStatusCardItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum
import com.bumptech.glide.Glide

class UserStatusDelegate :
    AbstractAdapterDelegate<UserStatusItem, ILoyaltyDataItem, UserStatusHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        // Only the loyaltyItem tag decides; the list and the position are not consulted.
        return item.loyaltyItem == LoyaltyItemsEnum.USER_STATUS_CARD_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): UserStatusHolder {
        val binding = LoyaltyUserStatusCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserStatusHolder(binding)
    }

    override fun onBindViewHolder(holder: UserStatusHolder, item: UserStatusItem) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding
        with(binding) {
            tvCardTitle.text = item.cardTitle
            tvCashbackValue.text = item.cashback
            tvExpirationTimeValue.text = item.expirationTime

            // Glide loads asynchronously, and into replaces any earlier request on the same
            // recycled ImageView, so an old row's image does not arrive late.
            Glide.with(ivCardBackground.context)
                .load(item.backgroundImage)
                .into(ivCardBackground)
            Glide.with(ivCup.context)
                .load(item.cupImage)
                .into(ivCup)
        }
    }
}
