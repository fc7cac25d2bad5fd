/*
 * Offsets are given in dp and turned into pixels by DimensionUtil on every layout pass; only the
 * left and right sides of outRect are set.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Spaces a horizontal row of filter chips: an edge margin at both ends and a gap between chips.
 */
open class FilterUiModelDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // Inner sides get GAP_DP / 2 = 4 dp each, so two neighbours sit 8 dp apart; a lone chip is
        // both first and last and gets 16 dp on both sides.
        outRect.left = DimensionUtil.dpToPx(if (position == 0) EDGE_DP else GAP_DP / 2)
        outRect.right = DimensionUtil.dpToPx(if (position == lastPosition) EDGE_DP else GAP_DP / 2)
    }

    private companion object {
        const val EDGE_DP = 16
        const val GAP_DP = 8
    }
}
