/*
 * Routes a RecyclerView adapter's calls to an ordered list of delegates. getItemViewType finds the
 * first delegate that accepts the item and returns its index, and creating, binding and recycling
 * look that delegate up again by the index. Because the type is a position in the list, removing
 * or reordering delegates while holders exist changes which delegate a stored type names.
 */
package com.norlenor.android.norlenor.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The delegates of a DelegationAdapter; a delegate's view type is its index, and the first
 * delegate that claims a position decides its type.
 */
class AdapterManager<T> {

    private val delegates = ArrayList<AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>): AdapterManager<T> {
        delegates.add(delegate)
        return this
    }

    fun removeDelegate(delegate: AdapterDelegate<T>) {
        delegates.remove(delegate)
    }

    fun clearDelegates() {
        delegates.clear()
    }

    fun forEachDelegate(action: (AdapterDelegate<T>) -> Unit) {
        delegates.forEach(action)
    }

    fun getItemViewType(items: List<T>, position: Int): Int {
        val viewType = delegates.indexOfFirst { it.isForViewType(items, position) }
        // Throws IllegalArgumentException when no delegate accepts the item; getOrNull keeps a bad
        // position from throwing while the message is built.
        require(viewType >= 0) { "No delegate for the item at position $position: ${items.getOrNull(position)}" }
        return viewType
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder) {
        // A holder whose type no longer names a delegate, as after clearDelegates, is left unbound
        // instead of throwing.
        delegates.getOrNull(holder.itemViewType)?.onBindViewHolder(holder, items, position)
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>, item: T?) {
        // Payload binds skip a null item, so no delegate ever receives one.
        if (item == null) return
        delegates.getOrNull(holder.itemViewType)?.onBindViewHolder(holder, position, payloads, item)
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates.getOrNull(holder.itemViewType)?.onViewRecycled(holder)
    }
}
