/*
 * Adapter delegate for section headers in the bonuses list. It accepts BonusesHeader items,
 * inflates ItemBonusHeaderBinding into a BonusHeaderDelegateHolder, and on bind shows the header
 * name in bold.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusesHeader
import com.norlenor.android.norlenor.databinding.ItemBonusHeaderBinding

class BonusHeaderDelegate : AbstractAdapterDelegate<Any, Any, BonusHeaderDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is BonusesHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup): BonusHeaderDelegateHolder {
        return BonusHeaderDelegateHolder(
            ItemBonusHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BonusHeaderDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast depends on isForViewType having matched this item; any other type throws
        // ClassCastException.
        val itemBonusHeader = item as BonusesHeader
        holder.tvBonusesHeader.text = itemBonusHeader.bonusesHeaderName
        holder.tvBonusesHeader.setTypeface(null, Typeface.BOLD)
    }
}
