/*
 * Adds vertical spacing between the rows of a RecyclerView whose adapter is a DelegationAdapter.
 * For each row, getItemOffsets looks up its item in the adapter's list. It gives a top gap of
 * MARGIN dp to header items that are BetResponseTop but not BetResponse, and to BetResponse items
 * whose id_sstm is "81". The last row also gets a bottom gap. The row at position 0 gets no
 * offsets at all, so a one-item list has no bottom gap.
 */
package com.norlenor.android.norlenor.ui.currentBet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop

class CurrentBetDecorator: RecyclerView.ItemDecoration() {

    companion object{
        const val MARGIN = 6f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val items = (parent.adapter as DelegationAdapter<Any>).adapterItems

        // NO_POSITION or an index past the list leaves the zero offsets set by the super call.
        if (position != RecyclerView.NO_POSITION && position < items.size) {
            if (position != 0 && items.isNotEmpty() && parent.getChildAdapterPosition(view) != 0) {
                val item = items.getOrNull(position)
                // Top margin for header items and for bets with id_sstm "81"
                if ((item is BetResponseTop && item !is BetResponse)
                        || (item is BetResponse && item.id_sstm == "81")) {
                    outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
                }
                // With 5 items, the row at position 4 gets MARGIN dp below it, converted to
                // pixels.
                if (position == items.size - 1) {
                    outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
                }
            }
        }
    }
}
