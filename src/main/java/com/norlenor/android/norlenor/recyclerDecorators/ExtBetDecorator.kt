/*
 * Adds a top gap to every item after the first. The gap is converted from dp once, at
 * construction, and subclasses choose it through the constructor.
 */
package com.norlenor.android.norlenor.recyclerDecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Spaces the bet rows of an event's nested list: every row but the first gets a gap above it.
 */
open class ExtBetDecorator(gapInDp: Float = 4F) : RecyclerView.ItemDecoration() {

    private val gap = DimensionUtil.pxFromDp(gapInDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and views without an adapter position keep a zero top, so the first row sits
        // flush.
        if (position != RecyclerView.NO_POSITION && position > 0) {
            outRect.top = gap
        }
    }
}
