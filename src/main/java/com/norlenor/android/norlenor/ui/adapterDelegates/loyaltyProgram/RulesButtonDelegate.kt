/*
 * Renders the single button row that leads to the loyalty rules: rows whose loyaltyItem is
 * RULES_BUTTON_ITEM are inflated from the button layout, labelled with the translated rules screen
 * title, and a tap anywhere on the row invokes the parameterless constructor callback.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.RulesButtonItem
import com.norlenor.android.norlenor.databinding.LoyaltyButtonItemBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class RulesButtonDelegate(private val callback: () -> Unit) :
    AbstractAdapterDelegate<RulesButtonItem, ILoyaltyDataItem, RulesButtonHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        return item.loyaltyItem == LoyaltyItemsEnum.RULES_BUTTON_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): RulesButtonHolder {
        val binding = LoyaltyButtonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RulesButtonHolder(binding)
    }

    override fun onBindViewHolder(holder: RulesButtonHolder, item: RulesButtonItem) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding

        binding.tvButtonItemText.text =
            binding.tvButtonItemText.context.getTranslatableText(R.string.loyalty_rules_screen_title)

        // The listener is set on the root view rather than on the text, so the whole row is
        // clickable; it is reassigned on every bind, which replaces any listener left by a
        // recycled holder.
        binding.root.setOnClickListener { callback() }
    }
}
