/*
 * Builds view holders for header items. It inflates the table-championship header binding against
 * the events RecyclerView and its context, attaches a HeaderItemClickAction holding itemProvider
 * and impl to the root, and wraps that root in a HeaderViewHolder.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.setDecoratorClickListener
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createViewBinding

internal class StickHeaderHolderFactory(private val impl: LiveListEventsKmmViewImpl) :
    (() -> Any?) -> RecyclerView.ViewHolder {
    override fun invoke(itemProvider: () -> Any?): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(impl.viewBinding.rvEvents.context)
        val binding = createViewBinding()
        val viewHolder = binding.invoke(li, impl.viewBinding.rvEvents)
        // The click action gets the provider rather than a fixed item, so the item is read when
        // the click happens and may be null.
        viewHolder.root.setDecoratorClickListener(
            HeaderItemClickAction(itemProvider, impl)
        )
        return HeaderViewHolder(viewHolder.root)
    }
}
