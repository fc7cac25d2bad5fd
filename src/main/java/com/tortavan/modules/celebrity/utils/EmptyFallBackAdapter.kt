/*
 * Fallback delegate that turns any unmatched item into a hidden placeholder view.
 */
package com.tortavan.modules.celebrity.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsFallbackAdapterDelegate

class EmptyFallBackAdapter<T> : AbsFallbackAdapterDelegate<List<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EmptyVH(
            view = View(parent.context).apply {
                visibility = View.GONE
            }
        )
    }

    /**
     * Nothing to bind, since the placeholder shows no data.
     */
    override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {

    }

    private class EmptyVH(view: View) : RecyclerView.ViewHolder(view)
}
