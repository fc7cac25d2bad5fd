/*
 * An item decoration that spaces the bought-bets list using only each child's adapter position and
 * the item count, with one fixed gap.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Puts a MARGIN dp gap between the bought bets and under the last one.
 */
class ItemBoughtDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as those being removed, keep the zero offsets
        // from super.
        if (position == RecyclerView.NO_POSITION) return
        val margin = DimensionUtil.pxFromDp(MARGIN).toInt()
        if (position > 0) outRect.top = margin
        // Example: with 2 items, position 1 gets both a top and a bottom gap. With 1 item,
        // position 0 gets only the bottom gap.
        if (position == state.itemCount - 1) outRect.bottom = margin
    }

    companion object {
        /**
         * The gap in dp, used for both the top and bottom offsets.
         */
        const val MARGIN = 8f
    }
}
