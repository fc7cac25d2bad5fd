package com.norlenor.android.norlenor.recyclerDecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Spaces the outcome cells of an event row's horizontal outcome list: a MARGIN dp gap before
 * every cell but the first.
 */
class ExtBetRDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.left = DimensionUtil.pxFromDp(MARGIN).toInt()
    }

    companion object {
        const val MARGIN = 4f
    }
}
