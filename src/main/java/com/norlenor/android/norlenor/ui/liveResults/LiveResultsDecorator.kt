/*
 * Spaces the rows of the live-results list. Championship header items get a top gap and the final
 * row gets a bottom gap, except at adapter position 0, which gets neither.
 */
package com.norlenor.android.norlenor.ui.liveResults

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse

open class LiveResultsDecorator : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * The gap in dp. DimensionUtil.pxFromDp converts it to pixels each time an offset is
         * computed.
         */
        const val MARGIN: Float = 4f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // This cast assumes the list's adapter is a DelegationAdapter. Its backing items are read
        // to learn each row's type.
        val adapterItems = (parent.adapter as DelegationAdapter<Any>).adapterItems
        val position = parent.getChildAdapterPosition(view)

        // This skips rows without an adapter position, positions past the end of the item list,
        // and position 0, so the first header sits flush with the top.
        if (position != RecyclerView.NO_POSITION && position < adapterItems.size && adapterItems.isNotEmpty()
            && parent.getChildAdapterPosition(view) != 0
        ) {
            val item = adapterItems[position]
            if (item is ChampionshipResponse || item is ResultChampionshipResponse) {
                outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
            }
            // In a one-item list the last row is position 0, which the check above already
            // excludes, so it gets no bottom gap.
            if (position == adapterItems.size - 1) {
                outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
            }
        }
    }
}
