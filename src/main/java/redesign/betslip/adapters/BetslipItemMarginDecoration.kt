/*
 * Spaces betslip rows by setting each row view's top padding to spaceSize, leaving outRect
 * untouched; the padding is dropped only when the list holds exactly one item and that item is
 * AVAILABLE.
 */
package redesign.betslip.adapters

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.BetslipEventStatus

/**
 * Декорация между элементами
 * @param spaceSize размер разделительного пространства
 */
internal class BetslipItemMarginDecoration(
    private val spaceSize: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // If the adapter is not a ListAdapter or its list is empty, item is null and the spacing
        // is kept.
        val item = (parent.adapter as? ListAdapter<*, *>)?.currentList?.getOrNull(0) as BetslipEventItem?
        if (parent.adapter?.itemCount == 1 && item?.eventStatus == BetslipEventStatus.AVAILABLE) {
            view.setPadding(0, 0, 0, 0)
        } else {
            view.setPadding(0, spaceSize, 0, 0)
        }
    }
}
