/*
 * Adds vertical gaps between RecyclerView items. The first adapter position gets no offset. A
 * later item whose view type is in the given list gets a 4 dp top margin, and the last item gets a
 * 4 dp bottom margin whatever its type.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavan.modules.celebrity.utils.ViewType
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class PopularRDecorator(private val viewTypes: List<ViewType>): RecyclerView.ItemDecoration() {

    private val intViewTypes = viewTypes.map { it.type }
    companion object {
        const val MARGIN = 4f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = parent.adapter?.getItemCount() ?: 0

        // Skips views with no adapter position or a position beyond the adapter's current count.
        if (position == RecyclerView.NO_POSITION || position >= itemCount) {
            return
        }

        if (position != 0) {
            val viewType: Int = parent.getChildViewHolder(view).getItemViewType()
            if (intViewTypes.contains(viewType)) {
                outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
            }

            // With 3 items, position 2 gets the bottom margin; a one-item list gets none because
            // position 0 is excluded above.
            if (position == itemCount - 1) {
                outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
            }
        }
    }
}
