/*
 * Sets fixed dp insets on RecyclerView items, converting each to pixels on every layout pass.
 */
package com.norlenor.android.norlenor.recyclerDecorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Bonus cards: 16dp from the sides, 12dp between cards and under the last one.
 */
class BonusDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so items other than the last keep a bottom of 0.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = DimensionUtil.dpToPx(16)
        outRect.right = DimensionUtil.dpToPx(16)
        outRect.top = DimensionUtil.dpToPx(12)
        // With 5 cards only position 4 matches itemCount - 1. A view without a position reports
        // NO_POSITION (-1), which matches only an empty list.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = DimensionUtil.dpToPx(12)
        }
    }
}
