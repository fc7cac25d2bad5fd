/*
 * Keeps DelegationAdapter's item handling but sends header creation and binding to the supplied
 * HeaderAdapterDelegate. On binding, that delegate gets the StickDelegate stored in
 * headerPositions for the position, or null when the position has no entry.
 */
package com.norlenor.android.norlenor.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderDelegationAdapter<CellType>(private val headerAdapterDelegate: HeaderAdapterDelegate<
        RecyclerView.ViewHolder, StickDelegate>) : DelegationAdapter<CellType>() {
    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return headerAdapterDelegate.onCreateHeaderViewHolder(parent)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        headerAdapterDelegate.onBindHeaderViewHolder(holder, headerPositions[position]?.second)
    }
}
