/*
 * Sets RecyclerView item spacing of 4dp, converted to pixels on each call. It adds a top gap above
 * championship rows and a bottom gap below the last row. The first row and unbound views get no
 * offsets.
 */
package com.norlenor.android.norlenor.ui.line2.decorators.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.celebrity.utils.ViewType
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * listChampionshipItemViewType picks the rows that get a top gap. If lastFilterItem is set, a last
 * row of that view type gets no bottom gap.
 */
class LineRDecorator(
    private val listChampionshipItemViewType: Int,
    private val lastFilterItem: ViewType? = null
) : RecyclerView.ItemDecoration() {

    companion object {
        // Это отступы для расстояния между выделяемыми друг от друга по фону блоками.
        const val MARGIN = 4f
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // NO_POSITION appears for views being removed or not yet bound. The check below also skips
        // position zero, so the first row never gets a gap.
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemPosition != RecyclerView.NO_POSITION &&
            itemPosition < itemCount &&
            parent.getChildAdapterPosition(view) != 0
        ) {
            val holder = parent.getChildViewHolder(view)

            if (holder.itemViewType == listChampionshipItemViewType) {
                outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
            }

            // For example, with 10 items, position 9 gets a 4dp bottom gap unless its view type
            // equals lastFilterItem.type.
            if (itemPosition == itemCount - 1 &&
                (lastFilterItem == null || holder.itemViewType != lastFilterItem?.type)
            ) {
                outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
            }
        }
    }
}
