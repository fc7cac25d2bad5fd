/*
 * Sets horizontal spacing for cells in a RecyclerView whose adapter is a DelegationAdapter. For
 * each child it reads the adapter item at that position and the one before it. The first cell gets
 * a wider left offset and every other cell a narrow one. A cell gets a wider right offset when it
 * is a non-main GridItem that directly follows a main GridItem.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.GridItem

class ScoreDecorator : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Wider gap in dp, turned into pixels by DimensionUtil; all other gaps are 2 dp.
         */
        const val MARGIN = 4f
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)


        // The adapter must be a DelegationAdapter, otherwise this cast throws when offsets are
        // measured.
        val delegationAdapter = parent.adapter as DelegationAdapter<Any>

        val adapterItems = delegationAdapter.adapterItems

        val nextItem = adapterItems.getOrNull(position)
        // For position 0 or NO_POSITION (-1) this is null, so the GridItem test below is false.
        val previousItem = adapterItems.getOrNull(position - 1)

        // Views without a valid adapter position keep whatever offsets super left.
        if (position != RecyclerView.NO_POSITION
            && position < adapterItems.size
            && adapterItems.isNotEmpty()
        ) {
            if (position == 0) {
                outRect.left = DimensionUtil.pxFromDp(MARGIN).toInt()
            } else {
                outRect.left = DimensionUtil.pxFromDp(2f).toInt()
            }

            if (previousItem is GridItem && nextItem is GridItem && previousItem.isMain && !nextItem.isMain) {
                outRect.right = DimensionUtil.pxFromDp(MARGIN).toInt()
            } else {
                outRect.right = DimensionUtil.pxFromDp(2f).toInt()
            }

        }
    }
}
