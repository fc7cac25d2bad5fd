/*
 * Base RecyclerView adapter that keeps its models in a synchronized list and follows each change
 * with a matching notify call. Count, item lookup and adapterItems all read that same list. Stable
 * ids come from items that implement BaseAdapterItem.
 */
package com.norlenor.android.norlenor.base.adapters

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseAdapter<ModelT, ViewHolderT : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<ViewHolderT>() {

    // Thread-safe backing list of the adapter's items
    protected val items: MutableList<ModelT> = Collections.synchronizedList(mutableListOf<ModelT>())


    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the live synchronized list itself, typed as read-only, so later changes to the
     * adapter show through it.
     */
    val adapterItems: List<ModelT>
        get() = items

    open fun getItem(position: Int): ModelT? {
        // Out-of-range positions, including negative ones, yield null instead of throwing.
        return if (position < 0 || position >= items.size) null else items[position]
    }

    override fun getItemId(position: Int): Long {
        // Uses uniqueItemId only when the item implements BaseAdapterItem and the id is not null;
        // otherwise it falls back to RecyclerView's default.
        return (items.getOrNull(position) as? BaseAdapterItem)?.uniqueItemId ?: super.getItemId(position)
    }

    fun add(item: ModelT) {
        add(item, items.size)
    }

    open fun add(item: ModelT, startPosition: Int = items.size) {
        var startPosition = startPosition
        // Positions past the end are clamped: with 3 items, a startPosition of 10 inserts at 3.
        if (startPosition > items.size) startPosition = items.size
        val countOldItems = items.size
        items.add(startPosition, item)
        // Full refresh when the list was empty before
        if (countOldItems == 0) notifyDataSetChanged() else notifyItemInserted(startPosition)
    }

    open fun addAll(items: List<ModelT>) {
        addAll(items, this.items.size)
    }

    open fun addAll(items: List<ModelT>?, startPosition: Int) {
        if (items.isNullOrEmpty()) return
        val oldCountItems = this.items.size
        this.items.addAll(startPosition, items)
        // The first fill of an empty list triggers a full refresh; otherwise a range insert of
        // items.size is reported at startPosition.
        if (oldCountItems == 0) notifyDataSetChanged() else notifyItemRangeInserted(
            startPosition,
            items.size
        )
    }

    open fun replace(item: ModelT, position: Int): ModelT {
        var position = position
        // Clamps positions past the end to size, then returns the replaced model after reporting a
        // change at that position.
        if (position > items.size) position = items.size
        val removed = items.removeAt(position)
        items.add(position, item)
        notifyItemChanged(position)
        return removed
    }

    open fun replaceAll(items: List<ModelT>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    open fun clear() {
        val oldCount = items.size
        items.clear()
        // Reports a removal of every old row; with zero items the range is empty.
        notifyItemRangeRemoved(0, oldCount)
    }

    open fun remove(position: Int): ModelT? {
        var removedItem: ModelT? = null
        if (position >= 0 && position < items.size) {
            removedItem = items.removeAt(position)
            // Unlike removeItem, this refreshes the whole list instead of animating one removal.
            notifyDataSetChanged()
        }
        return removedItem
    }

    fun removeItem(position: Int): ModelT? {
        var removedItem: ModelT? = null
        if (position >= 0 && position < items.size) {
            removedItem = items.removeAt(position)
            notifyItemRemoved(position)
        }
        return removedItem
    }

    /**
     * Swaps the contents without any notify call, so the caller must notify the adapter itself.
     */
    fun updateAdapterItems(newItems: List<ModelT>) {
        items.clear()
        items.addAll(newItems)
    }
}
