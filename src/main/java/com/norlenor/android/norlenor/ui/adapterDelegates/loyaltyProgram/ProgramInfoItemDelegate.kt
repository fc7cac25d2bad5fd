/*
 * Renders the program info card for items tagged PROGRAM_INFO_CARD_ITEM. Each bind shows the
 * item's status text rendered from HTML, with URL clicks handled, and Glide loads the item's
 * background image into the card. Unlike the button rows, this delegate reads the bound item's
 * fields.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.handleUrlClicks
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ProgramInfoItem
import com.norlenor.android.norlenor.databinding.LoyaltyProgramInfoItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum
import com.bumptech.glide.Glide

class ProgramInfoItemDelegate :
    AbstractAdapterDelegate<ProgramInfoItem, ILoyaltyDataItem, ProgramInfoItemHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ) = item.loyaltyItem == LoyaltyItemsEnum.PROGRAM_INFO_CARD_ITEM

    override fun onCreateViewHolder(parent: ViewGroup): ProgramInfoItemHolder {
        val binding = LoyaltyProgramInfoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProgramInfoItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ProgramInfoItemHolder, item: ProgramInfoItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.apply {
            // A null statusInfoText gives an empty string, which clears text left by an earlier
            // item on a recycled holder.
            tvLoyaltyStatusInfo.text = item.statusInfoText?.toHtmlText() ?: ""
            tvLoyaltyStatusInfo.handleUrlClicks()
            // Glide is tied to the image view's context, and loading into the same view replaces
            // any earlier request for it.
            Glide.with(ivProgramInfoBackground.context)
                .load(item.backgroundImage).into(ivProgramInfoBackground)
        }
    }
}
