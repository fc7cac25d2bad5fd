/*
 * The top gap is judged from the item list given at construction and the bottom gap from the
 * adapter's live count; a row beyond that list gets neither.
 */
package com.norlenor.android.norlenor.ui.liveCalendar

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

/**
 * Spaces the live calendar built from the given items (the screen makes a new one on each load):
 * a gap above each championship header but the first, and one below the last row.
 */
class LiveCalendarHeadersDecorator(
    private val items: List<Any>,
    private val adapter: DelegationAdapter<Any>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION comes back for a view not bound to an adapter position, and a position past
        // the snapshot cannot be looked up in items; both leave the rect as it is.
        if (position == RecyclerView.NO_POSITION || position >= items.size) return
        // Example: items [header, event, event, header, event] give position 3 the top gap and
        // position 4 the bottom one, while position 0, though a header, gets none.
        if (position != 0 && items[position] is ChampionshipResponse) outRect.top = DimensionUtil.dpToPx(MARGIN_DP)
        if (position == adapter.itemCount - 1) outRect.bottom = DimensionUtil.dpToPx(MARGIN_DP)
    }

    private companion object {
        const val MARGIN_DP = 4
    }
}
