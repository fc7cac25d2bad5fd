/*
 * Contract an adapter fulfils so header-drawing code can ask, per item position, which header
 * group it is in and how to create and bind that header.
 */
package com.tortavan.stickyheadersrecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose positions are grouped under sticky headers: positions with the same header id
 * share one header view.
 */
interface StickyRecyclerHeadersAdapter<VH : RecyclerView.ViewHolder> {

    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): VH

    fun onBindHeaderViewHolder(holder: VH, position: Int)
}
