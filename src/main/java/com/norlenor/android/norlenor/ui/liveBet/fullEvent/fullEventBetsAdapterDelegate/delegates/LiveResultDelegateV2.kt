/*
 * Shows ResultEventExt items in a delegating list. isForViewType claims those items,
 * onCreateViewHolder inflates the result row into LiveResultDelegateHolderV2, and onBindViewHolder
 * turns the event's name and value into a stroke state.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemResultEventV2Binding
import com.norlenor.android.norlenor.network.response.ResultEventExt

import redesign.listItems.StrokeState
import redesign.listItems.StrokeValueState

class LiveResultDelegateV2 :
    AbstractAdapterDelegate<Any, Any, LiveResultDelegateHolderV2>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ResultEventExt
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveResultDelegateHolderV2 {
        return LiveResultDelegateHolderV2(
            ItemResultEventV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: LiveResultDelegateHolderV2,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on isForViewType having sent only ResultEventExt items to this delegate.
        val model = item as ResultEventExt
        val nameExt = model.name_ext ?: ""
        val valueExt = model.value_ext ?: ""
        // A missing name or value shows as blank text. The divider is hidden only on the final
        // row: with 5 items, position 4 gets none and positions 0 to 3 keep it.
        val state = StrokeState(
            title = nameExt,
            valueState = StrokeValueState(value = valueExt),
            isShowDivider = position != items.lastIndex
        )

        holder.stroke.setLocalState(state)
    }
}
