/*
 * Adapter delegate for the archive button row. It claims BonusesButtonArchive items and inflates
 * ItemBonusArchiveBinding into a BonusArchiveDelegateHolder. On bind it sets the button's text and
 * bold style and sends clicks to the callback passed in at construction.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusesButtonArchive
import com.norlenor.android.norlenor.databinding.ItemBonusArchiveBinding

class BonusArchiveDelegate(private val btnArchiveCallback: () -> Unit) :
    AbstractAdapterDelegate<Any, Any, BonusArchiveDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is BonusesButtonArchive
    }

    override fun onCreateViewHolder(parent: ViewGroup): BonusArchiveDelegateHolder {
        return BonusArchiveDelegateHolder(
            ItemBonusArchiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BonusArchiveDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        super.onBindViewHolder(holder, item, items, position)
        // The cast relies on isForViewType having accepted this item; any other type would throw
        // ClassCastException.
        val itemBonusArchive = item as BonusesButtonArchive
        holder.btnBonusArchive.text = itemBonusArchive.btnText
        holder.btnBonusArchive.setTypeface(null, Typeface.BOLD)
        // A new listener replaces the old one on every bind, so a recycled holder never keeps an
        // earlier row's handler.
        holder.btnBonusArchive.setOnClickListener {
            btnArchiveCallback.invoke()
        }
    }
}
