/*
 * Claims bet rows that should be collapsed and shows them in the coefficient-0 layout, with no
 * data bound. isForViewType checks the item's own isHide flag first, then the isHideItems map.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.databinding.ItemCoefficient0Binding

/**
 * The map is kept by reference, so later changes by its owner affect which items match.
 */
class HideDelegate(
        private val isHideItems: HashMap<String, Boolean>
) : AbstractAdapterDelegate<Any, Any, BetsDelegate0Holder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        if (item is ResultBetMapInExt) {
            if (item.isHide) {
                return true
            } else {
                // A templateId missing from the map gives null, which is not true, so that row is
                // not hidden.
                val bool = isHideItems[item.templateId] == true
                if (bool) {
                    return true
                }
            }
        }
        // Items of any other type never match this delegate.
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetsDelegate0Holder {
        val binding = ItemCoefficient0Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetsDelegate0Holder(binding)
    }

    /**
     * Left empty: the hidden row shows the layout exactly as inflated.
     */
    override fun onBindViewHolder(
        holder: BetsDelegate0Holder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
    }

}
