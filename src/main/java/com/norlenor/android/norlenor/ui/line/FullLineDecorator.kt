/*
 * Sets vertical spacing in a RecyclerView. Each item after the first gets a top gap, and the last
 * item also gets a bottom gap, all of MARGIN_DP converted through DimensionUtil.
 */
package com.norlenor.android.norlenor.ui.line

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * The outcome groups of an event page: a gap between the groups and below the last one.
 */
class FullLineDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With 3 items: position 0 gets a top of 0, and positions 1 and 2 get 4dp each. Position 2
        // also gets a 4dp bottom. A single item gets only the bottom gap.
        outRect.top = if (position == 0) 0 else DimensionUtil.dpToPx(MARGIN_DP)
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = DimensionUtil.dpToPx(MARGIN_DP)
    }

    private companion object {
        const val MARGIN_DP = 4
    }
}
