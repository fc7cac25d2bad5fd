/*
 * Remembers a RecyclerView's scroll position and puts it back later, for lists with a
 * LinearLayoutManager. saveRecyclerViewSate records the first visible position, that row's pixel
 * offset and the item count. restoreRecyclerViewState scrolls back to the saved row and then
 * clears the saved values, so each save is applied at most once. Save uses the RecyclerView stored
 * by the last restore call, so it does nothing until restore has run once.
 */
package com.norlenor.android.norlenor.extention.recyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewStateManager {

    private var lastFirstVisibleItem = 0
    private var lastFirstVisibleItemOffset = 0
    private var lastListCount = 0
    private var localRecyclerView: RecyclerView? = null

    fun restoreRecyclerViewState(recyclerView: RecyclerView?, recyclerViewAdapter: RecyclerView.Adapter<*>?) {
        recyclerView?.let {
            localRecyclerView = it

            recyclerViewAdapter?.let { adapter ->
                val layoutManager = it.layoutManager

                // Restore needs a save that saw a non-empty list. findFirstVisibleItemPosition
                // gives -1 when no row is visible, and the >= 0 check rejects it.
                if (lastFirstVisibleItem >= 0 && lastListCount > 0) {
                    if (layoutManager is LinearLayoutManager) {
                        // With 10 items, a saved position of 4 scrolls to 4 with the saved offset.
                        // A saved position of 9 or more scrolls to 9 with offset 0. With only 1
                        // item, no scroll happens.
                        if (lastFirstVisibleItem < adapter.itemCount - 1) {
                            layoutManager.scrollToPositionWithOffset(lastFirstVisibleItem, lastFirstVisibleItemOffset)
                        } else if (adapter.itemCount - 1 > 0) {
                            layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
                        }

                        // The saved values are cleared even when no scroll happened, as in the
                        // one-item case.
                        refresh()
                    }
                }
            }
        }
    }

    private fun refresh() {
        lastListCount = 0
        lastFirstVisibleItem = 0
        lastFirstVisibleItemOffset = 0
    }

    fun saveRecyclerViewSate() {
        localRecyclerView?.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager

            if (layoutManager is LinearLayoutManager) {
                lastFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                lastListCount = recyclerView.adapter?.itemCount ?: 0

                val view = recyclerView.getChildAt(0)

                // Offset is the first child's top minus the top padding. It is negative when that
                // row is partly scrolled off, and 0 when there are no children.
                lastFirstVisibleItemOffset = view?.let { it.top - recyclerView.paddingTop } ?: 0
            }
        }
    }
}
