/*
 * Adds vertical spacing to a live results list: a top margin before each championship row and a
 * bottom margin under the last row, both 4 dp converted to pixels. The first row gets no extra
 * offset, even when it is a championship row or the only row.
 */
package com.norlenor.android.norlenor.ui.result

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity
import javax.inject.Inject

class LiveResultsDecorator @Inject constructor() : RecyclerView.ItemDecoration() {
    companion object {
        const val MARGIN = 4f
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Requires the list's adapter to be a DelegationAdapter; any other adapter makes this cast
        // throw.
        val adapter = parent.adapter as DelegationAdapter<*>
        val items = adapter.adapterItems
        val itemPos = parent.getChildAdapterPosition(view)
        // Views with no adapter position, or beyond the item list, keep the offsets that super
        // set.
        if (itemPos != RecyclerView.NO_POSITION && itemPos < items.size && items.isNotEmpty()) {
            if (parent.getChildAdapterPosition(view) != 0) {
                if (items[itemPos] is UiLiveResultsChampionshipEntity || items[itemPos] is ResultChampionshipResponse) {
                    outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
                }

                if (itemPos == items.size - 1) {
                    outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
                }
            }
        }
    }
}
