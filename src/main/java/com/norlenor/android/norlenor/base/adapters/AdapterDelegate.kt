package com.norlenor.android.norlenor.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One view type in a delegating adapter: it decides which positions it owns, creates their holders
 * and binds them.
 */
abstract class AdapterDelegate<T>() {

    /**
     * @param items List of all items
     * @param position Position of the item whose type is being checked
     * @return true if this [AdapterDelegate] is for the specified [position]
     */
    abstract fun isForViewType(items: List<T>, position: Int): Boolean

    /**
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Should actually be onBindViewHolder(RecyclerView.ViewHolder viewHolder, ...),
     * but the type checking happens automatically by checking the return result of [isForViewType].
     * We can safely cast here
     */
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<T>, position: Int)

    /**
     * Binds [item] at [position] using partial-update [payloads].
     */
    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>, item: T){

    }


    /**
     * Hook for releasing per-holder resources; the default does nothing.
     */
    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {

    }
}
