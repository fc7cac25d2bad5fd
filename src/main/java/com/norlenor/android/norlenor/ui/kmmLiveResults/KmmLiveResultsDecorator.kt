/*
 * RecyclerView decoration that adds vertical gaps to the live results list. For each child it
 * looks up the item at that position in the DelegationAdapter's items. It adds a top gap before
 * championship rows, both UI and network forms, and a bottom gap after the last item. The first
 * position is skipped entirely.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity

import javax.inject.Inject

class KmmLiveResultsDecorator @Inject constructor() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The RecyclerView's adapter must be a DelegationAdapter, or this cast throws.
        val adapter: DelegationAdapter<*> = parent.adapter as DelegationAdapter<*>
        val adapterItems = adapter.adapterItems
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // NO_POSITION occurs for views being removed, and the size check guards against stale
        // positions. Position 0 is excluded, so a one-item list gets no bottom gap. With five
        // items, a championship at position 4 gets both a top and a bottom gap, while a
        // championship at position 0 gets neither.
        if (childAdapterPosition != RecyclerView.NO_POSITION
            && childAdapterPosition < adapterItems.size
            && adapterItems.isNotEmpty()
            && parent.getChildAdapterPosition(view) != 0
        ) {
            when (adapterItems[childAdapterPosition]) {
                is UiLiveResultsChampionshipEntity, is ResultChampionshipResponse -> {
                    // DimensionUtil converts MARGIN from dp to pixels, and toInt drops any
                    // fractional pixel.
                    outRect.top = DimensionUtil.pxFromDp(MARGIN).toInt()
                }
            }

            // Если последний элемент, то нужно добавить нижний отступ равный MARGIN.
            if (childAdapterPosition == adapterItems.size - 1) {
                outRect.bottom = DimensionUtil.pxFromDp(MARGIN).toInt()
            }
        }
    }

    companion object {
        /**
         * Gap size in dp, used for both the top offset before championships and the bottom offset
         * after the last item.
         */
        const val MARGIN = 4f
    }
}
