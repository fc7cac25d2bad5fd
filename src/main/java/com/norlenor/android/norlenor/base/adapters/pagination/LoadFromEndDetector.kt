/*
 * On every scroll, checks whether the last visible position has come near the end of the adapter
 * and, if so, calls its loadMore. onAttachedToRecyclerView must run first, since checkLoad returns
 * while the layout manager or adapter is missing. The layout manager is read only then, so one set
 * on the RecyclerView later is not seen.
 */
package com.norlenor.android.norlenor.base.adapters.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks the adapter for the next page once the list is scrolled to within itemThreshold items of
 * its end. A locked detector asks for nothing.
 */
open class LoadFromEndDetector(private val itemThreshold: Int) : RecyclerView.OnScrollListener() {

    protected var layoutManager: RecyclerView.LayoutManager? = null
    protected var adapter: PaginationAdapter<Any>? = null
    var isLocked = false

    open fun onAttachedToRecyclerView(recyclerView: RecyclerView, paginationAdapter: PaginationAdapter<Any>) {
        layoutManager = recyclerView.layoutManager
        adapter = paginationAdapter
        recyclerView.addOnScrollListener(this)
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        checkLoad()
    }

    fun checkLoad() {
        val layoutManager = layoutManager ?: return
        val adapter = adapter ?: return
        if (isLocked) return
        // The count includes the Progress row: with 20 rows and a threshold of 2, loading starts
        // once position 17 is visible.
        if (findLastVisibleItemPosition(layoutManager) >= adapter.itemCount - 1 - itemThreshold) {
            adapter.loadMore()
        }
    }

    /**
     * Any other layout manager gives -1, which reaches the threshold only when itemCount is at
     * most itemThreshold.
     */
    private fun findLastVisibleItemPosition(layoutManager: RecyclerView.LayoutManager): Int =
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            else -> -1
        }
}
