/*
 * Adds a fixed bottom gap under the last adapter item of a RecyclerView, but only while
 * BasketController.basketMap is not empty and the last holder is not a
 * NewLiveLastItemDelegateHolder. getItemOffsets makes this decision for each view. The view that
 * receives the gap is tagged with a private marker object. When a newly tagged view takes the gap,
 * other children that still carry the tag but are no longer last are untagged and redrawn.
 * View.tag is therefore shared state, so any other write to these views' tags removes the mark.
 */
package com.norlenor.android.norlenor.recyclerDecorators

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.extention.recyclerView.reDrawItemDecorator
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.newLive.delegate.NewLiveLastItemDelegateHolder

class BottomOffsetLastItemDecorator : RecyclerView.ItemDecoration() {

    /**
     * Converted once, from 74 dp to pixels, and truncated by toInt.
     */
    private val bottomOffset = DimensionUtil.pxFromDp(BOTTOM_OFFSET_IN_DP).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // This can be null when no holder is found for the position. A null holder passes the
        // NewLive check, so the gap is still added.
        val viewHolder = parent.findViewHolderForAdapterPosition(itemPosition)
        val isNeedAddBottomOffset = isNeedAddBottomOffset(itemPosition, state.itemCount, viewHolder)

        if (isNeedAddBottomOffset) {
            // The marker limits the clearing pass to the first time a view gets the gap, rather
            // than running it on every layout pass.
            val isViewNotHasBottomOffsetMark = !isViewHasBottomOffsetMark(view)
            if (isViewNotHasBottomOffsetMark) {
                clearOffsetFromPreviousView(parent, state.itemCount)
                markViewAsOffsetAdded(view)
            }
            outRect.bottom = bottomOffset
        }
    }

    private fun isNeedAddBottomOffset(
        itemPosition: Int,
        itemCount: Int,
        viewHolder: RecyclerView.ViewHolder?
    ) = isNotNoPosition(itemPosition) && isLastItemPosition(
        itemPosition,
        itemCount
    ) && isNotNewLiveLastItemDelegate(viewHolder) && !BasketController.basketMap.isEmpty()

    private fun isNotNewLiveLastItemDelegate(viewHolder: RecyclerView.ViewHolder?) =
        viewHolder !is NewLiveLastItemDelegateHolder

    /**
     * Example: the list grows from 5 to 6 items. The view at position 4 still carries the tag and
     * is no longer last, so its tag is cleared and position 4 is passed to reDrawItemDecorator.
     */
    private fun clearOffsetFromPreviousView(parent: RecyclerView, itemCount: Int) {
        parent.children.forEach { view ->
            val itemPosition = parent.getChildAdapterPosition(view)
            val isViewNotLatest = !isLastItemPosition(itemPosition, itemCount)
            val isHasOffsetMark = isViewHasBottomOffsetMark(view)
            if (isViewNotLatest && isHasOffsetMark) {
                clearMarkFromView(view)
                parent.reDrawItemDecorator(itemPosition)
            }
        }
    }

    private fun isViewHasBottomOffsetMark(view: View) = view.tag is ViewBottomOffsetMark

    private fun markViewAsOffsetAdded(view: View) {
        view.tag = ViewBottomOffsetMark()
    }

    private fun clearMarkFromView(view: View) {
        view.tag = null
    }

    private fun isLastItemPosition(itemPosition: Int, itemCount: Int): Boolean {
        return itemPosition == itemCount - 1
    }

    private fun isNotNoPosition(itemPosition: Int): Boolean {
        return itemPosition != RecyclerView.NO_POSITION
    }

    private class ViewBottomOffsetMark

    companion object {
        private const val BOTTOM_OFFSET_IN_DP = 74F
    }
}
