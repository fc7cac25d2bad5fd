/*
 * Renders one loyalty status card, with its colour strip, title, starting stake and cashback, for
 * rows whose loyaltyItem is STATUS_INFO_CARD_ITEM. It has no callback and only reads the item's
 * fields during bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.StatusInfoItem
import com.norlenor.android.norlenor.databinding.LoyaltyStatusInfoCardItemBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class StatusInfoItemDelegate :
    AbstractAdapterDelegate<StatusInfoItem, ILoyaltyDataItem, StatusInfoItemHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        return item.loyaltyItem == LoyaltyItemsEnum.STATUS_INFO_CARD_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): StatusInfoItemHolder {
        val binding = LoyaltyStatusInfoCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StatusInfoItemHolder(binding)
    }

    override fun onBindViewHolder(holder: StatusInfoItemHolder, item: StatusInfoItem) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding

        // The colour strip is replaced only when the item's colour yields a drawable; on null the
        // view keeps whatever background it already had, including one left over from a previously
        // bound item.
        item.color.getBackground(binding.root.context)?.let {
            binding.statusViewColor.background = it
        }

        binding.cardTitle.text = item.cardTitle
        // The start sum is formatted through a string resource, and then a space and the currency
        // icon from LoginController are appended outside that resource.
        binding.tvBetAmountValue.text = binding.tvBetAmountValue.context.getString(
            R.string.loyalty_card_cashback_start_sum,
            item.startSum
        ) + " ${LoginController.currencyIco}"
        binding.tvCashbackValue.text = item.cashBack
    }
}
