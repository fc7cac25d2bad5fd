/*
 * A LoadFromEndDetector whose attach step only stores the RecyclerView's layout manager and the
 * pagination adapter, without calling the base implementation. Its helper reads the last visible
 * position from a LinearLayoutManager, and treats any other manager as a
 * StaggeredGridLayoutManager.
 */
package com.norlenor.android.norlenor.base.adapters.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NestedLoadDetector(itemThreshold: Int): LoadFromEndDetector(itemThreshold) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView, paginationAdapter: PaginationAdapter<Any>) {
        layoutManager = recyclerView.layoutManager
        adapter = paginationAdapter
    }

    private fun findLastVisibleItemPosition(layoutManager: RecyclerView.LayoutManager): Int {
        if (layoutManager is LinearLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        } else {
            val into = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            // Takes the last span's entry, which need not be the highest visible position across
            // all spans.
            return into[into.size - 1]
        }
    }
}
