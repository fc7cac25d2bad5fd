/*
 * Sets side insets and a top gap on the FAQ list's rows, worked out again each time RecyclerView
 * lays a row out.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.faq

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * FAQ rows are inset 16dp from the sides; each row after the first gets a 12dp gap above it.
 */
class LoyaltyFAQScreenDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes the rect first. A row at position 0, or a view with no adapter
        // position (-1), keeps top 0, so three rows get tops of 0, 12 and 12 dp.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = DimensionUtil.dpToPx(16)
        outRect.right = DimensionUtil.dpToPx(16)
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DimensionUtil.dpToPx(12)
        }
    }
}
