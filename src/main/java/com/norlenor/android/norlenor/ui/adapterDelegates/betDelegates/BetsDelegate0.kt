/*
 * Adapter delegate that claims every item except a ResultEventExt. It inflates the
 * ItemCoefficient0 layout into a BetsDelegate0Holder and binds nothing.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemCoefficient0Binding
import com.norlenor.android.norlenor.network.response.ResultEventExt

class BetsDelegate0 : AbstractAdapterDelegate<Any, Any, BetsDelegate0Holder>() {
    /**
     * Any item that is not a ResultEventExt is claimed here, whatever its type.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item !is ResultEventExt
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetsDelegate0Holder {
        return BetsDelegate0Holder(
            ItemCoefficient0Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * The inflated layout is shown as it is; item, items and position are not read.
     */
    override fun onBindViewHolder(
        holder: BetsDelegate0Holder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        //nothing
    }
}
