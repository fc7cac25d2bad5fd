/*
 * Renders the loyalty list's progress header row and lets the user switch between showing and
 * hiding all statuses. The delegate claims rows whose loyaltyItem is PROGRESS_TITLE_ITEM and
 * inflates the header layout. On each bind it picks the title from the login state and the toggle
 * label from the item's isShowingAllStatuses flag. That flag lives on the item itself, so a tap
 * flips it and hands the new value to the constructor callback, and the label follows on the next
 * bind.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ProgramProgressItem
import com.norlenor.android.norlenor.databinding.LoyaltyHeaderItemBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class ProgramProgressDelegate(
    private val callback: (isShowAll: Boolean) -> Unit
) :
    AbstractAdapterDelegate<ProgramProgressItem, ILoyaltyDataItem, ProgramProgressHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        return item.loyaltyItem == LoyaltyItemsEnum.PROGRESS_TITLE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): ProgramProgressHolder {
        val binding = LoyaltyHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProgramProgressHolder(binding)
    }

    override fun onBindViewHolder(holder: ProgramProgressHolder, item: ProgramProgressItem) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding

        // Signed-in users see the progress title; otherwise the header uses the all-statuses
        // string, the same one the toggle shows while collapsed.
        val titleText = if (LoginController.isAuthorized()) {
            R.string.loyalty_header_progress
        } else {
            R.string.loyalty_header_all_statuses
        }

        binding.tvLoyaltyHeaderTitle.text = binding.tvLoyaltyHeaderTitle.context.getTranslatableText(titleText)

        binding.tvLoyaltyHeaderStatusInfo.visibility = if (item.isShowAllStatusesButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvLoyaltyHeaderStatusInfo.text = if (item.isShowingAllStatuses) {
            binding.tvLoyaltyHeaderStatusInfo.context.getTranslatableText(
                R.string.loyalty_header_hide_all_statuses
            )
        } else {
            binding.tvLoyaltyHeaderStatusInfo.context.getTranslatableText(
                R.string.loyalty_header_all_statuses
            )
        }

        // Example: with isShowingAllStatuses false, a tap sets it true and calls callback(true);
        // the label text is not rewritten here, so it switches to the hide string only when this
        // row is bound again.
        binding.tvLoyaltyHeaderStatusInfo.setOnClickListener {
            item.isShowingAllStatuses = !item.isShowingAllStatuses
            callback(item.isShowingAllStatuses)
        }
    }
}
