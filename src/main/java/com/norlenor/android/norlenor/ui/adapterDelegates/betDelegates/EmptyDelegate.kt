/*
 * A catch-all adapter delegate that inflates the empty coefficient-0 layout for any item it
 * receives. Because nothing is bound, a recycled view looks the same whatever item lands in it.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemCoefficient0Binding
import javax.inject.Inject

/**
 * Matches every item, so it is registered last: rows no other delegate claims show as the empty
 * coefficient-0 layout instead of failing the adapter.
 */
class EmptyDelegate @Inject constructor() : AbstractAdapterDelegate<Any, Any, BetsDelegate0Holder>() {
    /**
     * Item, list and position are all ignored, so only the delegate's place in the adapter decides
     * which rows reach it.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): BetsDelegate0Holder {
        // Inflating against the parent applies the layout's params, and attachToParent is false
        // because RecyclerView attaches the view itself.
        return BetsDelegate0Holder(
            ItemCoefficient0Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BetsDelegate0Holder, item: Any, items: List<Any>, position: Int) {
        //nothing
    }
}
