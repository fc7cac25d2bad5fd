/*
 * Adapter delegate for any item type. It inflates the ItemCoefficient0 layout, without attaching
 * it, into a BetsDelegate0Holder and binds nothing. The row therefore shows the layout as
 * inflated, and every item and position is accepted.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemCoefficient0Binding

class AbstractEmptyDelegate<T> : AbstractAdapterDelegate<T, T, BetsDelegate0Holder>() {
    override fun isForViewType(item: T, items: List<T>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): BetsDelegate0Holder {
        return BetsDelegate0Holder(
            ItemCoefficient0Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BetsDelegate0Holder,
        item: T,
        items: List<T>,
        position: Int
    ) {
        //nothing
    }
}
