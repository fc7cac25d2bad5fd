/*
 * Spaces the news cards in a RecyclerView. Every item gets the same left and right offset,
 * converted through DimensionUtil. Only items after the first also get a top offset, so the
 * vertical gaps fall between cards and never above the list.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Insets news cards 16dp from the sides and puts 8dp between them.
 */
class NewsDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = DimensionUtil.dpToPx(16)
        outRect.right = DimensionUtil.dpToPx(16)
        // Position 0 keeps a zero top, and so does a view without an adapter position (NO_POSITION
        // is -1). Position 3, for example, gets the 8dp gap above it.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DimensionUtil.dpToPx(8)
        }
    }
}
