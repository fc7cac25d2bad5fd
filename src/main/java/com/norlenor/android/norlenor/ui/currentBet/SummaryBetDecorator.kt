/*
 * Adds vertical spacing to a RecyclerView list backed by a DelegationAdapter. Each BetResponse row
 * gets a top gap of MARGIN dp, except at positions 0 and 1, so the item at position 1 sits
 * directly under the first row. The last row also gets a bottom gap, unless it is at position 0.
 * Invalid positions keep the zero offsets set by the super call.
 */
package com.norlenor.android.norlenor.ui.currentBet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.BetResponse

class SummaryBetDecorator: RecyclerView.ItemDecoration() {

    companion object{
        const val MARGIN = 6f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val items = (parent.adapter as DelegationAdapter<Any>).adapterItems

        if (position != RecyclerView.NO_POSITION && position < items.size) {
            if (items.isNotEmpty() && parent.getChildAdapterPosition(view) != 0) {
                if (items.getOrNull(position) is BetResponse) {
                    if (position != 1) {
                        outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
                    }
                }
                if (position == items.size - 1) {
                    outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
                }
            }
        }
    }
}
