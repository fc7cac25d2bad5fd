package com.norlenor.android.norlenor.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractAdapterDelegate<I : T, T, VH : RecyclerView.ViewHolder> : AdapterDelegate<T>() {

    override fun isForViewType(items: List<T>, position: Int): Boolean {
        // A missing or null item is never handled by this delegate
        val item = items.getOrNull(position)
        // getOrNull keeps an out-of-range position from throwing; it and a null element both yield
        // false.
        return item?.let {
            isForViewType(item, items, position)
        } ?: false
    }

    /**
     * @param item Item from [items] at [position]
     * @return true if this [AdapterDelegate] is for the specified [item] at position [position]
     */
    protected abstract fun isForViewType(item: T, items: List<T>, position: Int): Boolean

    /**
     * Should actually be onBindViewHolder(RecyclerView.ViewHolder viewHolder, ...),
     * but the type checking happens automatically by checking the return result of [isForViewType].
     * We can safely cast here
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        items: List<T>,
        position: Int
    ) {
        // Both bind overloads run, the short one first, so subclasses may override either without
        // calling the other.
        onBindViewHolder(holder as VH, items[position] as I)
        onBindViewHolder(holder, items[position] as I, items, position)
    }

    /**
     * Binds [item] to the typed [holder].
     */
    protected open fun onBindViewHolder(holder: VH, item: I) {

    }

    /**
     * Binds [item] to the typed [holder], with access to the whole list and the item's position.
     */
    protected open fun onBindViewHolder(holder: VH, item: I, items: List<T>, position: Int) {

    }

    abstract override fun onCreateViewHolder(parent: ViewGroup): VH
}
