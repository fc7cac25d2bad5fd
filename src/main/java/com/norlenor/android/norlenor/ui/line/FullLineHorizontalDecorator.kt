/*
 * Sets horizontal spacing in a RecyclerView using the same position rules as FullLineDecorator,
 * but on the left and right edges. Each item after the first gets a left gap, and the last item
 * also gets a right gap.
 */
package com.norlenor.android.norlenor.ui.line

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * The outcome groups of an event page laid out in a row: a gap between the groups and after the
 * last one (FullLineDecorator's gaps, turned sideways).
 */
class FullLineHorizontalDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offsets at all. This also keeps the
        // empty-adapter target of -1 from ever matching a real item.
        if (position == RecyclerView.NO_POSITION) return
        // For 3 items: lefts are 0, 4dp and 4dp, and only position 2 gets the 4dp right gap, so
        // the row ends with spacing after its last group.
        outRect.left = if (position == 0) 0 else DimensionUtil.dpToPx(MARGIN_DP)
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = DimensionUtil.dpToPx(MARGIN_DP)
    }

    private companion object {
        const val MARGIN_DP = 4
    }
}
