/*
 * Reads orientation and the reverse-layout flag straight from the RecyclerView's
 * LinearLayoutManager. Both methods check the layout manager before casting, so any other manager,
 * or none, fails with IllegalStateException instead of a ClassCastException.
 */
package com.tortavan.stickyheadersrecyclerview.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutOrientationProvider : OrientationProvider {

    override fun getOrientation(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        throwIfNotLinearLayoutManager(layoutManager)
        return (layoutManager as LinearLayoutManager).orientation
    }

    override fun isReverseLayout(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager
        throwIfNotLinearLayoutManager(layoutManager)
        return (layoutManager as LinearLayoutManager).reverseLayout
    }

    private fun throwIfNotLinearLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        // check also throws when layoutManager is null, since null is not a LinearLayoutManager.
        check(layoutManager is LinearLayoutManager) { "StickyListHeadersDecoration can only be used with a LinearLayoutManager." }
    }
}
