/*
 * Matches bet rows whose results are all marked deleted, and gives them a plain coefficient
 * layout. The match test is the only logic here, since binding just casts the item and fills
 * nothing.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.databinding.ItemCoefficient0Binding

class BetsDelegate0Hide : AbstractAdapterDelegate<Any, Any, BetsDelegate0Holder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int)
            : Boolean = if ((item is ResultBetMapInExt)) {
        val resultsList = item.results.values
        // This counts results whose del is not 1, and the row matches only when that count is
        // zero. Results {1, 1} match, {1, 0} do not, and an empty results map also matches.
        val hideCount = resultsList.count { it.del != 1 }
        hideCount == 0
    } else false

    override fun onCreateViewHolder(parent: ViewGroup): BetsDelegate0Holder {
        val binding = ItemCoefficient0Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetsDelegate0Holder(binding)
    }

    override fun onBindViewHolder(holder: BetsDelegate0Holder, item: Any, items: List<Any>, position: Int) {
        item as ResultBetMapInExt
    }
}
