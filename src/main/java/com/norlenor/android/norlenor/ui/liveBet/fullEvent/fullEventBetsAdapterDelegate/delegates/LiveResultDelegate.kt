/*
 * Renders ResultEventExt items as title/value rows in an adapter-delegate list: isForViewType
 * claims them, onCreateViewHolder inflates ItemResultEventBinding into a LiveResultDelegateHolder,
 * and onBindViewHolder fills its two text views.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemResultEventBinding
import com.norlenor.android.norlenor.network.response.ResultEventExt

class LiveResultDelegate: AbstractAdapterDelegate<Any, Any, LiveResultDelegateHolder>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ResultEventExt
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveResultDelegateHolder {
        return LiveResultDelegateHolder(
                ItemResultEventBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        )
    }

    /**
     * The cast depends on isForViewType sending only ResultEventExt items here; any other item
     * type would throw ClassCastException.
     */
    override fun onBindViewHolder(
            holder: LiveResultDelegateHolder,
            item: Any,
            items: List<Any>,
            position: Int
    ) {
        (item as ResultEventExt).run {
            holder.tvTitle.text = name_ext
            holder.tvContent.text = value_ext
        }
    }
}
