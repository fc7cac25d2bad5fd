/*
 * Linear layout manager that brings items to its center. Smooth scrolls go through one
 * CenterSmoothScroller, and scrollToCenterPosition jumps there at once.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {
    private val centerScroller: CenterSmoothScroller = CenterSmoothScroller(context)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The single scroller is reused, so its target must be set before every start.
        centerScroller.targetPosition =
            position
        startSmoothScroll(centerScroller)
    }
    fun scrollToCenterPosition(
        position: Int,
        itemWidthProvider: () -> Int
    ) {
        // The offset places the item's middle at the middle: a width of 1080 and an item of 200
        // give 540 - 100 = 440. Before layout the width is 0, so the offset is negative.
        scrollToPositionWithOffset(
            position,
            width / 2 - itemWidthProvider() / 2
        )
    }
}
