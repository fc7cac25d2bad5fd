/*
 * Shows the row that leads to the status instructions. Items tagged INSTRUCTION_BUTTON_ITEM get a
 * LoyaltyButtonItemBinding, taps on its root go to the constructor callback, and each bind sets
 * the translated label and hides the delimiter. It reuses the FAQ row's button layout and differs
 * from it in the label and in hiding the delimiter.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.InstructionButtonItem
import com.norlenor.android.norlenor.databinding.LoyaltyButtonItemBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class InstructionButtonDelegate(private val callback: () -> Unit) :
    AbstractAdapterDelegate<InstructionButtonItem, ILoyaltyDataItem, InstructionButtonHolder>() {

    /**
     * A single listener instance, public and shared by every holder this delegate creates; each
     * tap invokes callback with no item argument.
     */
    val onClickListener = View.OnClickListener { callback() }

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ) = item.loyaltyItem == LoyaltyItemsEnum.INSTRUCTION_BUTTON_ITEM

    override fun onCreateViewHolder(parent: ViewGroup): InstructionButtonHolder {
        val binding = LoyaltyButtonItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.root.setOnClickListener(onClickListener)
        return InstructionButtonHolder(binding)
    }

    override fun onBindViewHolder(holder: InstructionButtonHolder, item: InstructionButtonItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.apply {
            tvButtonItemText.text =
                tvButtonItemText.context.getTranslatableText(R.string.loyalty_program_to_status_info_text)
            // Reset on each bind, so this row never shows the separator line.
            delimiter.isVisible = false
        }
    }
}
