/*
 * Renders a loyalty FAQ card row with a card name, a cashback value and a bet range. isForViewType
 * claims rows tagged as FAQ cards, and onCreateViewHolder inflates the card layout.
 * onBindViewHolder builds the range text from the item's two sums and the currency icon held by
 * LoginController, then loads the background image.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQCardItem
import com.norlenor.android.norlenor.databinding.LoyaltyFaqCardItemBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum
import com.bumptech.glide.Glide

class FAQCardDelegate : AbstractAdapterDelegate<FAQCardItem, ILoyaltyDataItem, FAQCardHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        return item.loyaltyItem == LoyaltyItemsEnum.FAQ_CARD_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): FAQCardHolder {
        val binding = LoyaltyFaqCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FAQCardHolder(binding)
    }

    override fun onBindViewHolder(holder: FAQCardHolder, item: FAQCardItem) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding
        with(binding) {
            cardTitle.text = item.cardName
            cardCashbackValue.text = item.cashBack

            // The icon is read on every bind, so rows bound before it changes keep the old symbol
            // until they are bound again.
            val currencyIco = LoginController.currencyIco

            val startSumText = tvBetAmountValue.context.getString(
                R.string.loyalty_card_cashback_start_sum,
                item.startSum
            ) + " " + currencyIco
            val endSumText = tvBetAmountValue.context.getString(
                R.string.loyalty_card_cashback_start_sum,
                item.endSum
            ) + " " + currencyIco
            // Each end carries its own icon, and the two ends are joined by a hyphen with no
            // spaces; if the resource renders the sums as 100 and 500 and the icon is X, the text
            // reads "100 X-500 X".
            tvBetAmountValue.text = "$startSumText-$endSumText"

            Glide.with(ivProgramInfoBackground.context)
                .load(item.backgroundUrl)
                .into(ivProgramInfoBackground)
        }
    }
}
